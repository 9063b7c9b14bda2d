/*
 * Plays one game-app session under Robolectric and prints each bridge result. An activity is
 * opened by a deep link with a channel query, the SDK core gets its config, a login's session
 * values are set, and then five GameSdkBridge calls run against a context that holds that
 * activity. The setup has to come first because getAppInfo reports the config and session values
 * present when it runs.
 */
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.bytedance.ttgame.sdk.module.core.internal.GameSdkConfig;
import com.bytedance.ttgame.sdk.module.core.internal.SdkConfig;
import com.bytedance.ttgame.sdk.module.core.internal.SdkCoreData;

import g.main.GameSdkBridge;
import g.main.arw;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Plays a game app and one of the SDK's pages: mvn -B test -Dtest=GameSdkExample */
@RunWith(RobolectricTestRunner.class)
public class GameSdkExample {
    @Test
    public void run() throws Exception {
        // The link's channel query is what getAppInfo reports as channel, ahead of the config's
        // values.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("mygame://open?channel=promo"));
        Activity activity = Robolectric.buildActivity(Activity.class, link).setup().get();

        // the game app starts the SDK, then a login sets the user session
        SdkCoreData.getInstance().init(activity, new SdkConfig(1782, "googleplay", null, "gp_op"));
        GameSdkConfig.setUniqueId("player-1");
        GameSdkConfig.setAccessToken("token-1");
        GameSdkConfig.setsUserId(1001L);
        GameSdkConfig.setLoginWay("guest");

        // the page's bridge
        GameSdkBridge bridge = new GameSdkBridge();
        // getAppInfo refuses a context whose activity is null, so the lambda hands back the live
        // activity.
        arw page = () -> activity;
        // params is a JSON string, not an object; an empty or unparsable one makes sendLogV3 log
        // nothing.
        JSONObject log = new JSONObject().put("event", "page_open").put("params", "{\"from\":\"menu\"}");
        print("getAppInfo", bridge.getAppInfo(page).toJSONObject());
        print("sendLogV3", bridge.sendLogV3(page, log).toJSONObject());
        print("registerExperiments", bridge.registerExperiments("new_shop", "shop", "shop layout", "b").toJSONObject());
        print("getExperimentValue", bridge.getExperimentValue("new_shop", "1").toJSONObject());
        print("trackHeader", bridge.trackHeader().toJSONObject());
    }

    private static void print(String call, JSONObject result) throws Exception {
        System.out.println(call + ": " + result.toString(2));
    }
}
