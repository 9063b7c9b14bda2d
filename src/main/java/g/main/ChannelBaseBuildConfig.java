/*
 * Holds fixed constants for one module's release build: debug off, its identifier, build type,
 * flavor and version values, plus the modules switched on.
 */
package g.main;

public final class ChannelBaseBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.bytedance.ttgame.channel.base";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "i18n";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "2.6.0-alpha45";
  /**
   * A comma-separated list of module names; ENABLED_MODULES_DEFAULT below holds exactly the same
   * list.
   */
  public static final String ENABLED_MODULES = "adjust,voice,share,push,debug_sdk,screenrecord,translate,rating,download,upgrade,im,rn,gpm_monitor,ad,mediaupload";
  public static final String ENABLED_MODULES_DEFAULT = "adjust,voice,share,push,debug_sdk,screenrecord,translate,rating,download,upgrade,im,rn,gpm_monitor,ad,mediaupload";
}
