/*
 * Builds bridge results: aX gives code 1 with msg "success", iW gives code 0 and iY code -1, the
 * last two with no data.
 */
package g.main;

import org.json.JSONObject;

/** Shorthands for bridge results. */
public class awi {
    public static aru aX(JSONObject data) {
        return aru.aQb.o(data, "success");
    }

    public static aru iW(String msg) {
        return aru.aQb.e(msg, null);
    }

    public static aru iY(String msg) {
        return new aru(-1, msg, null);
    }
}
