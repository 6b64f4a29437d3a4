package com.belletor.silhouette;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.belletor.silhouette";
  public static final String BUILD_TYPE = "release";
}
