package g.main;

import com.bytedance.ttgame.sdk.module.core.internal.GameSdkConfig;

/** The login session. */
public class azu {
    /** Starts the session of the user whose unique id was just set, under a new login id. */
    public static void GZ() {
        GameSdkConfig.setLoginId();
    }
}
