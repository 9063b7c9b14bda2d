package g.main;

import com.bytedance.ttgame.sdk.module.core.internal.GameSdkConfig;

/** The accounts. */
public class avy {
    public static final avy aWP = new avy();

    /** The current account, null while no user is logged in. */
    public ayw DW() {
        if (GameSdkConfig.getsUserId() == 0L) {
            return null;
        }
        return new ayw(GameSdkConfig.getsUserId(), GameSdkConfig.getLoginWay());
    }
}
