package com.fenvotro.droidcircuitcalcpro;

public class QuizRLC 
{
}
