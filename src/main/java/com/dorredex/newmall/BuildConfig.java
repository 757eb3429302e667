package com.dorredex.newmall;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.chengtaotao.juxianghui";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 22;
  public static final String VERSION_NAME = "2.7.9";
  public static final String HOST = "http://app.example";
  public static final String WEIXIN_APP_ID = "YOUR_WEIXIN_APP_ID";
}
