/*
 * Stand-in for the device registration server, which can't be had here: it issues the device id
 * and the install id once, on first use, and keeps them in the SDK's preferences (avf).
 */
package g.main;

import android.content.Context;

import com.bytedance.ttgame.sdk.module.core.internal.SdkCoreData;

import java.security.SecureRandom;

public class bqy {
    private static final SecureRandom RANDOM = new SecureRandom();

    public static String getDeviceId() {
        return issued("device_id");
    }

    public static String getInstallId() {
        return issued("install_id");
    }

    private static synchronized String issued(String key) {
        Context context = SdkCoreData.getInstance().getAppContext();
        String id = avf.a(key, context, "");
        if (id.isEmpty()) {
            id = String.valueOf(RANDOM.nextLong() & Long.MAX_VALUE);
            avf.c(key, id, context);
        }
        return id;
    }
}
