/**
 * What the Android Gradle plugin generates for a debug build (this build is Maven's, which doesn't).
 */
package com.zenbetra.miraclenight_android;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.zenbetra.miraclenight_android";
  public static final int VERSION_CODE = 268;
  public static final String VERSION_NAME = "2.2.12";
}
