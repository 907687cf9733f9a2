package io.github.elbevex.weathernow;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "io.github.elbevex.weathernow";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "googleplay";
  public static final int VERSION_CODE = 222;
  public static final String VERSION_NAME = "2.2.2";
}
