package com.veltara.android;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.veltara.android";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int MIN_SDK_VERSION = 21;
    public static final int VERSION_CODE = 14;
    public static final String VERSION_NAME = "1.1.4";
}
