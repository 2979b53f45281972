package com.fenvotro.droidcircuitcalcpro;

/**
 * The timed quiz of QuizOhmLaw over the "RLC Circuits and Resonance" questions.
 */
public class QuizRLC extends QuizOhmLaw
{
	public QuizRLC()
	{
		quizCategory = "RLC Circuits and Resonance";
	}
}
