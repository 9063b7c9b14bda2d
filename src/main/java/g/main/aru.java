/*
 * Carries a bridge call's code, message and data, and turns them into a JSON object with the keys
 * code, msg and data. The nested factory builds success results with code 1 through o and failures
 * with code 0 through e.
 */
package g.main;

import org.json.JSONException;
import org.json.JSONObject;

/** A bridge call's result, sent back to the page as {@link #toJSONObject()}. */
public class aru {
    public static final a aQb = new a();

    private final int code;
    private final String message;
    private final JSONObject data;

    public aru(int code, String message, JSONObject data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("code", code);
            json.put("msg", message);
            // A null message or data leaves that key out, because org.json's put with a null value
            // removes the key.
            json.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    public static final class a {
        /**
         * The data comes first here but second in e, so the argument order differs between the two
         * factories.
         */
        public aru o(JSONObject data, String msg) {
            return new aru(1, msg, data);
        }

        public aru e(String msg, JSONObject data) {
            return new aru(0, msg, data);
        }
    }
}
