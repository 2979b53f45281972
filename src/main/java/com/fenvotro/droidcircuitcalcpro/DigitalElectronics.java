package com.fenvotro.droidcircuitcalcpro;

/**
 * The timed quiz of QuizOhmLaw over the "Digital Electronics" questions.
 */
public class DigitalElectronics extends QuizOhmLaw {

	public DigitalElectronics() {
		quizCategory = "Digital Electronics";
	}
}
