package com.welvilix.navigationdrawer;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
