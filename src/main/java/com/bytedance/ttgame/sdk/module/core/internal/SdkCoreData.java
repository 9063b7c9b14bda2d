/*
 * Keeps one process-wide copy of the application context and config that the game app passes at
 * start. Both getters return null until init runs, and a later init replaces both.
 */
package com.bytedance.ttgame.sdk.module.core.internal;

import android.content.Context;

/** What the game app hands the SDK at its start. */
public class SdkCoreData {
    private static final SdkCoreData INSTANCE = new SdkCoreData();

    private Context appContext;
    private SdkConfig config;

    public static SdkCoreData getInstance() {
        return INSTANCE;
    }

    public void init(Context context, SdkConfig config) {
        // Only the application context is kept, so the activity passed in is not held by the
        // singleton.
        this.appContext = context.getApplicationContext();
        this.config = config;
    }

    public Context getAppContext() {
        return appContext;
    }

    public SdkConfig getConfig() {
        return config;
    }
}
