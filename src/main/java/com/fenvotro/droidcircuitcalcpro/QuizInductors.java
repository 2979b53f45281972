package com.fenvotro.droidcircuitcalcpro;

/**
 * Empty class that declares no fields or methods.
 */
public class QuizInductors 
{
}
