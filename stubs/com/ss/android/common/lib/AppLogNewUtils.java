/*
 * Stand-in for the analytics SDK, which can't be had here: where the real SDK would upload an
 * event, this writes it and its params to android.util.Log under the tag "AppLog".
 */
package com.ss.android.common.lib;

import android.util.Log;

import org.json.JSONObject;

public class AppLogNewUtils {
    public static final String TAG = "AppLog";

    public static void onEventV3(String event, JSONObject params) {
        Log.i(TAG, event + " " + params);
    }
}
