/*
 * Exposes five synchronous calls, each named by its @apz value, that answer a caller with an aru
 * result built through awi or aru.aQb. getAppInfo first checks access through aWR.b and then has
 * fillCommonParams gather device, locale, channel, identity and screen values. Those values
 * include the unique id and access token read from the static GameSdkConfig fields, so the answer
 * reflects whatever login state those fields hold at the moment of the call. The remaining calls
 * pass events to AppLogNewUtils, forward experiment keys to the IABTestService looked up through
 * ServiceManager, and return the headers from ISecureService.
 */
package g.main;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.bytedance.ttgame.framework.module.applog.AppLogContext;
import com.bytedance.ttgame.framework.module.spi.ServiceManager;
import com.bytedance.ttgame.framework.module.util.FlavorUtilKt;
import com.bytedance.ttgame.module.abtest.api.IABTestService;
import com.bytedance.ttgame.module.secure.api.ISecureService;
import com.bytedance.ttgame.sdk.module.core.internal.GameSdkConfig;
import com.bytedance.ttgame.sdk.module.core.internal.SdkCoreData;
import com.ss.android.common.lib.AppLogNewUtils;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public class GameSdkBridge extends awb {
    private static final String TAG = GameSdkBridge.class.getSimpleName();

    /**
     * Hands the given avu straight to awb; the public constructor below supplies avw.aWN instead.
     */
    protected GameSdkBridge(@NotNull avu wrapper) {
        super(wrapper);
    }

    public GameSdkBridge() {
        super(avw.aWN);
    }

    @apz(
            value = "getAppInfo",
            Cg = "SYNC",
            Cf = "public"
    )
    public @NotNull aru getAppInfo(@apy arw bridgeContext) {
        // When aWR.b rejects the context, the call stops here with "noPrivilege" and no parameters
        // are collected.
        if (!aWR.b(bridgeContext)) {
            return awi.iY("noPrivilege");
        }
        JSONObject params = new JSONObject();
        try {
            // The activity serves as the Context for the screen values. Any exception that
            // fillCommonParams lets through becomes the "get app info error" result.
            fillCommonParams(bridgeContext, params, aWR.b(bridgeContext), bridgeContext.getActivity());
            return awi.aX(params);
        } catch (Exception e) {
            e.printStackTrace();
            return awi.iW("get app info error");
        }
    }


    @apz(
            value = "sendLogV3",
            Cg = "SYNC"
    )
    public aru sendLogV3(@apy arw bridgeContext, @aqa("__all_params__") JSONObject params) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Yields code 1 only when an event was actually sent. A null activity, a missing or
            // empty "params" entry, or text that does not parse as a JSON object all give code 0,
            // still wrapped as a success. For example, event "login" with params "{\"k\":1}" logs
            // {k:1} under "login".
            boolean isSuccess = reportEvent(bridgeContext.getActivity(), params);
            if (isSuccess) {
                jsonObject.put("code", 1);
            } else {
                jsonObject.put("code", 0);
            }
        } catch (Exception e) {
            // Any exception here turns the reply into an error carrying whatever has been put into
            // jsonObject so far.
            return aru.aQb.e("error", jsonObject);
        }
        return aru.aQb.o(jsonObject, "success");
    }

    @apz(
            value = "registerExperiments",
            Cg = "SYNC"
    )
    public aru registerExperiments(@aqa("key") String key, @aqa("owner") String owner, @aqa("desc") String desc, @aqa("defaultValue") Object defaultValue) {
        // Only a string default survives: a number, boolean or null default value is registered as
        // "".
        String defaultString = "";
        if (defaultValue instanceof String) {
            defaultString = (String) defaultValue;
        }
        IABTestService abTestService = ServiceManager.get().getService(IABTestService.class);
        abTestService.registerExperiment(key, desc, owner, defaultString);
        return awi.aX(new JSONObject());
    }

    @apz(
            value = "getExperimentValue",
            Cg = "SYNC"
    )
    public aru getExperimentValue(@aqa("key") String key, @aqa("exposure") String exposure) {
        IABTestService abTestService = ServiceManager.get().getService(IABTestService.class);
        String result = abTestService.getExperimentValue(key);
        JSONObject returnValue = new JSONObject();
        try {
            // A null experiment value leaves "result" out of the object, because JSONObject.put
            // with a null value removes the key.
            returnValue.put("result", result);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return awi.aX(returnValue);
    }

    @apz(value = "trackHeader", Cg = "SYNC")
    public aru trackHeader() {
        ISecureService secureService = ServiceManager.get().getService(ISecureService.class);
        String header = secureService.getSecureHeaders();
        JSONObject returnValue = new JSONObject();
        try{
          // As with the experiment value, a null header string leaves "data" absent from the
          // reply.
          returnValue.put("data", header);
        } catch(JSONException e) {
          e.printStackTrace();
        }
        return awi.aX(returnValue);
    }

    /**
     * Failures in the first try block are swallowed, so the OS, locale and channel fields may be
     * missing while the later fields are still added. Exceptions after that block reach the
     * caller.
     */
    protected void fillCommonParams(arw bridgeContext, JSONObject params, boolean isVerified, Context context) throws Exception {
        try {
            String osVersion = Build.VERSION.RELEASE;
            // Caps the OS version at 10 characters: a 14-character release string keeps only its
            // first 10.
            if (osVersion != null && osVersion.length() > 10) {
                osVersion = osVersion.substring(0, 10);
            }
            params.put("os_version", osVersion);

            // Produces language and country joined by a dash, e.g. "en-US". An empty country
            // leaves a trailing "en-".
            String lang = Locale.getDefault().getLanguage() + "-" + Locale.getDefault().getCountry();
            params.put("sdk_language", lang);

            params.put("app_region", Locale.getDefault().getCountry());

            params.put("device_type", Build.MODEL);

            // The channel is added only when there is an activity. Fallback order: the
            // AppLogContext channel, then "bsdk" without a config, then channel_data if it is
            // non-null, else config.channel. An empty channel_data is used as it stands.
            if (bridgeContext != null && bridgeContext.getActivity() != null) {
                String channel = AppLogContext.getInstance().getPangoLinkChannel(bridgeContext.getActivity());
                if (TextUtils.isEmpty(channel)) {
                    if (SdkCoreData.getInstance().getConfig() == null)
                        channel = "bsdk";
                    else if (SdkCoreData.getInstance().getConfig().channel_data == null)
                        channel = SdkCoreData.getInstance().getConfig().channel;
                    else
                        channel = SdkCoreData.getInstance().getConfig().channel_data;
                }

                params.put("channel", channel);
            }


        } catch (Exception e) {
        }

        params.put("platform", "0"); // 0 for Android

        // install_id and iid carry the same value; open_id and openudid both carry the unique id,
        // which is "" after resetUserInfo.
        params.put("install_id", bqy.getInstallId());
        // The current time in milliseconds, as text.
        params.put("req_id", String.valueOf(System.currentTimeMillis()));
        params.put("open_id", GameSdkConfig.getUniqueId());
        params.put("openudid", GameSdkConfig.getUniqueId());
        params.put("version_name", bak.cJ(SdkCoreData.getInstance().getAppContext()));
        params.put("language", Locale.getDefault().getLanguage());
        params.put("device_id", bqy.getDeviceId());
        params.put("iid", bqy.getInstallId());
        params.put("device_platform", "android");

        params.put("access_token", GameSdkConfig.getAccessToken());
        if (FlavorUtilKt.isI18nFlavor()) {  //海外包
            params.put("gsdk_version", GameSdkConfig.GLOBAL_SDK_VERSION);
        } else { //国内包
            params.put("gsdk_version", GameSdkConfig.SDK_VERSION);
        }

        // channel_op and aid are added only when a config exists.
        if (null != SdkCoreData.getInstance().getConfig()) {
            params.put("channel_op", SdkCoreData.getInstance().getConfig().getChannelOp());
        }

        if(null != SdkCoreData.getInstance().getConfig()){
             params.put("aid", SdkCoreData.getInstance().getConfig().appId);
        }
        // userid_b & user_type
        ayw account = avy.aWP.DW();
        // The user id and user type are added only when avy.aWP.DW() returns an account.
        if (account != null) {
            params.put("userid_b", account.getUserId());
            params.put("user_type", account.Gi());
        }

        // The cast drops any fractional part of the height.
        int statusBarHeight = (int) ayj.cc(context);
        params.put("status_bar_height", statusBarHeight);
        boolean isConcaveScreen = ayj.cb(context);
        params.put("is_concave_screen", isConcaveScreen);

    }

    /**
     * Sends the event only when there is a context and the "params" text parses as a JSON object.
     */
    private boolean reportEvent(Context context, JSONObject params){
        if(context == null){
            return false;
        }
        // A missing "event" entry becomes "", and the event is still sent under that empty name.
        String eventName = params.optString("event");
        String eventParamsStr = params.optString("params");

        if(!TextUtils.isEmpty(eventParamsStr)){
            try {
                JSONObject eventParams = new JSONObject(eventParamsStr);
                AppLogNewUtils.onEventV3(eventName, eventParams);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Reached for empty params and for parse failures, whose stack traces are printed above.
        return false;
    }
}
