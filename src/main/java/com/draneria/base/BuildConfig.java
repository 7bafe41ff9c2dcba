package com.draneria.base;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.draneria.base";
  public static final String BUILD_TYPE = "release";
  public static final String SERVER_URL = "https://api.server.example/";
  public static final String CHECK_VERSION_ENV = "prod";
}
