package g.main;

import android.content.Context;
import android.content.pm.PackageManager;

/** App info. */
public class bak {
    /** The app's version name, or "" when the package manager does not know it. */
    public static String cJ(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
