package com.veltevan.moneydropg;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
