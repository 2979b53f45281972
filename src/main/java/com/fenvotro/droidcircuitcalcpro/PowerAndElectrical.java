package com.fenvotro.droidcircuitcalcpro;

/**
 * The timed quiz of QuizOhmLaw over the "Power/Electrical" questions.
 */
public class PowerAndElectrical extends QuizOhmLaw {

	public PowerAndElectrical() {
		quizCategory = "Power/Electrical";
	}
}
