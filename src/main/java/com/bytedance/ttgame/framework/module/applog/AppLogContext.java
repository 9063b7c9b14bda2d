package com.bytedance.ttgame.framework.module.applog;

import android.app.Activity;
import android.net.Uri;

public class AppLogContext {
    private static final AppLogContext INSTANCE = new AppLogContext();

    public static AppLogContext getInstance() {
        return INSTANCE;
    }

    /** The channel named by the link that opened the activity, or "" when none. */
    public String getPangoLinkChannel(Activity activity) {
        Uri link = activity.getIntent() == null ? null : activity.getIntent().getData();
        String channel = link == null ? null : link.getQueryParameter("channel");
        return channel == null ? "" : channel;
    }
}
