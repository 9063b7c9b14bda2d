/*
 * Reads and writes strings in one private preferences file under any given context; a returns the
 * given default when the key is absent.
 */
package g.main;

import android.content.Context;

/** The SDK's preferences file. */
public class avf {
    private static final String NAME = "gsdk_preferences";

    public static void c(String key, String value, Context context) {
        // apply saves to disk later but updates memory at once, so a read right after sees the
        // value.
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static String a(String key, Context context, String defaultValue) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, defaultValue);
    }
}
