package com.fenvotro.droidcircuitcalcpro;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
