package com.lorlerix.azura;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.lorlerix.azura";

  public static final String BUILD_TYPE = "release";
}
