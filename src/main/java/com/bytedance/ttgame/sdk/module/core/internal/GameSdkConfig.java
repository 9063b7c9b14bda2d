/*
 * Keeps the current user's session values and a few game identifiers in static fields shared by
 * the whole process, with a getter and setter for each. The unique id and the adid are also passed
 * to avf under fixed keys, and their getters read those keys back through avf.a whenever the
 * in-memory value is null or empty. resetUserInfo clears only the login-related fields.
 */
package com.bytedance.ttgame.sdk.module.core.internal;

import android.text.TextUtils;

import com.bytedance.ttgame.framework.module.util.StringUtil;

import g.main.avf;
import g.main.azu;

import java.util.UUID;

public class GameSdkConfig {

    public static final int DOMESTIC_SDK_APP_ID = 2292;
    public static final int OVERSEA_SDK_APP_ID = 2293;
    public static final int DOMESTIC_AID = 1781;
    public static final int OVERSEA_AID = 1782;

    /**
     * Both version strings are the same text, so GameSdkBridge reports the same gsdk_version
     * whichever branch its flavor check takes.
     */
    public static final String SDK_VERSION = "2.6.0-alpha45";
    public static final String GLOBAL_SDK_VERSION = "2.6.0-alpha45";

    /**
     * Public fields with no setter: callers write them directly, and they stay empty strings until
     * then.
     */
    public static String serverID = "";
    public static String roleId = "";
    public static String roleName = "";

    private static String uniqueId = "";
    private static String accessToken = "";
    private static long userId = 0L;
    private static String adid = "";
    /**
     * Starts as null, unlike the other strings, so getsUniqueIdLast asks avf for "unique_id_last"
     * until a non-empty id has been saved.
     */
    private static String uniqueIdLast;
    private static String loginWay = null;
    private static String userCreateTime = "";
    private static boolean isVerify = false;
    private static String gmPatchVersion = "";
    /**
     * Returns true only for a non-empty id, which is also saved as the last id before azu.GZ()
     * runs. An empty or null id still overwrites the current one, but the last id is left alone
     * and the result is false.
     */
    public static boolean setUniqueId(String uid) {
        if (!TextUtils.isEmpty(uid)) {
            uniqueId = uid;
            saveUniqueIdLast(uid);
            azu.GZ();
            return true;
        } else {
            uniqueId = uid;
            return false;
        }
    }
    private static String loginId = "";

    private static int uiFlag;

    public static String getUniqueId() {
        return uniqueId;
    }

    public static String getAccessToken() {
        return accessToken;
    }

    public static void setAccessToken(String token) {
        accessToken = token;
    }

    public static void setAdid(String value) {
        adid = value;
        avf.c("adid", value, SdkCoreData.getInstance().getAppContext());
    }

    /**
     * A non-empty in-memory value wins; otherwise the "adid" key is read through avf.a with "" as
     * the fallback argument.
     */
    public static String getAdid() {
        if (!StringUtil.isNullOrEmpty(adid)) {
            return adid;
        }
        return avf.a("adid", SdkCoreData.getInstance().getAppContext(), "");
    }

    public static String getsUniqueIdLast() {
        if (!StringUtil.isNullOrEmpty(uniqueIdLast)) {
            return uniqueIdLast;
        } else {
            return avf.a("unique_id_last", SdkCoreData.getInstance().getAppContext(), "");
        }
    }

    private static void saveUniqueIdLast(String value) {
        uniqueIdLast = value;
        avf.c("unique_id_last", value, SdkCoreData.getInstance().getAppContext());
    }

    public static long getsUserId() {
        return userId;
    }

    public static void setsUserId(long id) {
        userId = id;
    }

    public static String getLoginWay() {
        return loginWay;
    }

    public static void setLoginWay(String way) {
        loginWay = way;
    }

    public static String getUserCreateTime() {
        return userCreateTime;
    }

    public static void setUserCreateTime(String createTime) {
        userCreateTime = createTime;
    }

    public static boolean getsIsVerify() {
        return isVerify;
    }

    public static void setsIsVerify(boolean isV) {
        isVerify = isV;
    }

    public static void setGMPatchVersion(String version) {
        gmPatchVersion = version;
    }

    public static String getGMPatchVersion() {
        return gmPatchVersion;
    }

    public static String getLoginId() {
        return loginId;
    }

    /**
     * Each call replaces the id with a fresh random UUID; before the first call getLoginId returns
     * "".
     */
    public static void setLoginId() {
        loginId = UUID.randomUUID().toString();
    }

    public static int getUiFlag() {
        return uiFlag;
    }

    public static void setUiFlag(int uiFlag) {
        GameSdkConfig.uiFlag = uiFlag;
    }


    /**
     * Adid, last id, login id, create time, patch version, UI flag and the public role fields keep
     * their values.
     */
    public static void resetUserInfo() {
        GameSdkConfig.uniqueId = "";
        GameSdkConfig.userId = 0L;
        GameSdkConfig.accessToken = "";
        GameSdkConfig.loginWay = null;
        isVerify = false;
    }
}
