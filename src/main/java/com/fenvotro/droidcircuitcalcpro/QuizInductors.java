package com.fenvotro.droidcircuitcalcpro;

/**
 * The timed quiz of QuizOhmLaw over the "Inductors" questions.
 */
public class QuizInductors extends QuizOhmLaw
{
	public QuizInductors()
	{
		quizCategory = "Inductors";
	}
}
