package com.fenvotro.droidcircuitcalcpro;

/**
 * Declares no fields or methods.
 */
public class PowerAndElectrical {

}
