/*
 * Drives each GameSdkBridge call the way a page would, under Robolectric, and checks its JSON
 * result. Each test starts with SdkCoreData set to app id 1781, channel config_channel, channel
 * data config_data and op op_1, and with the session reset, so results depend only on what the
 * test sets. Activities are built from intents so that a link's channel query can vary, and a
 * lambda that returns the activity, or null, serves as the bridge context. Logged events are
 * checked through ShadowLog under AppLogNewUtils.TAG, the tag that AppLogNewUtils writes each
 * event under.
 */
package g.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.bytedance.ttgame.sdk.module.core.internal.GameSdkConfig;
import com.bytedance.ttgame.sdk.module.core.internal.SdkConfig;
import com.bytedance.ttgame.sdk.module.core.internal.SdkCoreData;
import com.ss.android.common.lib.AppLogNewUtils;

import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GameSdkBridgeTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final GameSdkBridge bridge = new GameSdkBridge();

    @Before
    public void start() {
        SdkCoreData.getInstance().init(app, new SdkConfig(1781, "config_channel", "config_data", "op_1"));
        GameSdkConfig.resetUserInfo();
    }

    /**
     * setup runs the activity's lifecycle, and getIntent then returns this intent, which
     * AppLogContext reads the channel query from.
     */
    private static Activity activity(Intent intent) {
        return Robolectric.buildActivity(Activity.class, intent).setup().get();
    }

    /**
     * Passing null gives a context whose getActivity is null, which is how the refusal test
     * reaches the unverified path.
     */
    private JSONObject appInfo(Activity activity) throws Exception {
        return bridge.getAppInfo(() -> activity).toJSONObject();
    }

    @Test
    public void getAppInfoFillsAppDeviceChannelAndUser() throws Exception {
        Activity page = activity(new Intent(Intent.ACTION_VIEW, Uri.parse("game://open?channel=link_channel")));
        GameSdkConfig.setUniqueId("open-1");
        GameSdkConfig.setAccessToken("token-1");
        GameSdkConfig.setsUserId(42L);
        GameSdkConfig.setLoginWay("guest");

        JSONObject result = appInfo(page);
        // Code 1 is the success code built by aru.a.o.
        assertEquals(1, result.getInt("code"));
        JSONObject data = result.getJSONObject("data");
        // The link's channel wins over both config channels.
        assertEquals("link_channel", data.getString("channel"));
        assertEquals(1781, data.getInt("aid"));
        assertEquals("op_1", data.getString("channel_op"));
        assertEquals("open-1", data.getString("open_id"));
        assertEquals("token-1", data.getString("access_token"));
        assertEquals(GameSdkConfig.GLOBAL_SDK_VERSION, data.getString("gsdk_version"));
        assertEquals(42L, data.getLong("userid_b"));
        assertEquals("guest", data.getString("user_type"));
        // device_id is issued on first use and so is unknown in advance; only that it is not empty
        // is checked.
        assertFalse(data.getString("device_id").isEmpty());

        // After logout the device and install ids are unchanged because they live in preferences,
        // not in the session. userid_b and user_type vanish because avy returns no account while
        // the user id is 0.
        GameSdkConfig.resetUserInfo();
        JSONObject again = appInfo(page).getJSONObject("data");
        assertEquals(data.getString("device_id"), again.getString("device_id"));
        assertEquals(data.getString("install_id"), again.getString("install_id"));
        assertFalse(again.has("userid_b"));
        assertFalse(again.has("user_type"));
    }

    @Test
    public void getAppInfoChannelFallsBackToConfig() throws Exception {
        // A plain intent has no data, so AppLogContext gives "" and the channel falls back to
        // config_data; once init replaces the config with null channel data, it falls back to
        // config_channel.
        Activity page = activity(new Intent());
        assertEquals("config_data", appInfo(page).getJSONObject("data").getString("channel"));
        SdkCoreData.getInstance().init(app, new SdkConfig(1781, "config_channel", null, "op_1"));
        assertEquals("config_channel", appInfo(page).getJSONObject("data").getString("channel"));
    }

    @Test
    public void getAppInfoRefusesUnverifiedPage() throws Exception {
        // A context with no activity fails avw's check; the refusal carries code -1, as awi.iY
        // builds, and the message noPrivilege.
        JSONObject result = appInfo(null);
        assertEquals(-1, result.getInt("code"));
        assertEquals("noPrivilege", result.getString("msg"));
    }

    @Test
    public void sendLogV3LogsEventOnlyWithActivity() throws Exception {
        JSONObject params = new JSONObject().put("event", "page_open").put("params", "{\"level\":3}");
        // With no activity nothing is logged, and the result's data carries code 0.
        JSONObject none = bridge.sendLogV3(() -> null, params).toJSONObject();
        assertEquals(0, none.getJSONObject("data").getInt("code"));
        assertTrue(ShadowLog.getLogsForTag(AppLogNewUtils.TAG).isEmpty());

        Activity page = activity(new Intent());
        // An empty params string and one that is not JSON both fail before logging, so the tag
        // still has no entries afterwards.
        for (String bad : new String[]{"", "not json"}) {
            JSONObject failed = bridge.sendLogV3(() -> page, new JSONObject().put("event", "page_open").put("params", bad)).toJSONObject();
            assertEquals(0, failed.getJSONObject("data").getInt("code"));
        }
        assertTrue(ShadowLog.getLogsForTag(AppLogNewUtils.TAG).isEmpty());
        // Valid params are parsed into a JSON object and logged once with the event name, so the
        // log line shows "level":3.
        JSONObject sent = bridge.sendLogV3(() -> page, params).toJSONObject();
        assertEquals(1, sent.getJSONObject("data").getInt("code"));
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(AppLogNewUtils.TAG);
        assertEquals(1, logs.size());
        assertTrue(logs.get(0).msg.contains("page_open"));
        assertTrue(logs.get(0).msg.contains("\"level\":3"));
    }

    @Test
    public void registeredExperimentsReadBackTheirDefaults() throws Exception {
        // Two keys are registered so the reads show that each keeps its own default.
        bridge.registerExperiments("exp_a", "owner", "first", "a_default");
        bridge.registerExperiments("exp_b", "owner", "second", "b_default");
        assertEquals("a_default", experiment("exp_a").getString("result"));
        assertEquals("b_default", experiment("exp_b").getString("result"));
        // An unregistered key gives null from ABTestService, and putting null leaves the result
        // key out.
        assertFalse(experiment("exp_never").has("result"));
    }

    private JSONObject experiment(String key) throws Exception {
        return bridge.getExperimentValue(key, "1").toJSONObject().getJSONObject("data");
    }

    @Test
    public void trackHeaderCarriesTheDeviceIds() throws Exception {
        // The secure headers come back as a JSON string inside data.data, so they are parsed a
        // second time.
        JSONObject result = bridge.trackHeader().toJSONObject();
        assertEquals(1, result.getInt("code"));
        JSONObject headers = new JSONObject(result.getJSONObject("data").getString("data"));
        // getAppInfo and the headers read the same ids stored in preferences, so their device and
        // install ids match.
        JSONObject info = appInfo(activity(new Intent())).getJSONObject("data");
        assertEquals(info.getString("device_id"), headers.getString("X-Device-Id"));
        assertEquals(info.getString("install_id"), headers.getString("X-Install-Id"));
    }
}
