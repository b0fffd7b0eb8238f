package com.drateno;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.drateno.mobile";
  public static final String BUILD_TYPE = "prod";
  public static final int VERSION_CODE = 25050401;
  public static final String VERSION_NAME = "v2.1.25050401";
  public static final String BASE_URL = "https://api.marketplace.example/api/";
  public static final String GOOGLE_ADS_APP_ID = "YOUR_GOOGLE_ADS_APP_ID";
  public static final String GOOGLE_ADS_UNIT_ID = "YOUR_GOOGLE_ADS_UNIT_ID";
}
