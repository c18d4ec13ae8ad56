package com.norvitec.ghanoon;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
