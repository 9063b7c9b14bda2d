/*
 * Holds fixed constants for one module's release build: debug off, its identifier, build type,
 * flavor and version values, plus a base address, source-control branch and commit, and two
 * further string constants.
 */
package g.main;

public final class ModuleBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.bytedance.ttgame.module";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "i18n";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "2.6.0-alpha45";
  public static final String BASE_URL = "https://gamesdk.example/";
  public static final String GIT_BRANCH = "HEAD";
  public static final String GIT_COMMIT = "64270d336";
  public static final String PLACEHOLDER = "XXXX";
  public static final String APP_ID = "YOUR_APP_ID";
}
