package g.main;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.WindowInsets;

/** Screen info. */
public class ayj {
    /** The status bar's height in pixels, 0 when the platform does not give it. */
    public static float cc(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Whether the activity's window has a display cutout. */
    public static boolean cb(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P || !(context instanceof Activity)) {
            return false;
        }
        WindowInsets insets = ((Activity) context).getWindow().getDecorView().getRootWindowInsets();
        return insets != null && insets.getDisplayCutout() != null;
    }
}
