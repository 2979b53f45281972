package com.fenvotro.droidcircuitcalcpro;

/**
 * The timed quiz of QuizOhmLaw over the "Capacitors" questions.
 */
public class QuizCapacitors extends QuizOhmLaw
{
	public QuizCapacitors()
	{
		quizCategory = "Capacitors";
	}
}
