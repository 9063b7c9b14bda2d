/*
 * Checks the session state that GameSdkConfig keeps: setting a unique id, reading the adid back
 * from preferences, and logging out. Each test first initialises SdkCoreData and calls
 * resetUserInfo, so every test starts from the same config and a logged-out session.
 */
package com.bytedance.ttgame.sdk.module.core.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import g.main.avf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameSdkConfigTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void start() {
        SdkCoreData.getInstance().init(app, new SdkConfig(1781, "channel", null, "op"));
        GameSdkConfig.resetUserInfo();
    }

    @Test
    public void uniqueIdStartsASessionAndEmptyOneIsRefused() {
        // A second unique id replaces the first, is saved under unique_id_last in the preferences
        // and gets a new login id.
        assertTrue(GameSdkConfig.setUniqueId("user-1"));
        String firstLogin = GameSdkConfig.getLoginId();
        assertTrue(GameSdkConfig.setUniqueId("user-2"));
        assertEquals("user-2", GameSdkConfig.getUniqueId());
        assertEquals("user-2", avf.a("unique_id_last", app, ""));
        assertNotEquals(firstLogin, GameSdkConfig.getLoginId());

        // An empty id is refused with false, yet the current id then reads back empty, while the
        // last accepted id stays in getsUniqueIdLast.
        assertFalse(GameSdkConfig.setUniqueId(""));
        assertEquals("", GameSdkConfig.getUniqueId());
        assertEquals("user-2", GameSdkConfig.getsUniqueIdLast());
    }

    @Test
    public void adidFallsBackToPreferences() {
        // The adid is written straight to the preferences file with no setter, so the value read
        // back shows the getter falling back to that stored key.
        avf.c("adid", "ad-1", app);
        assertEquals("ad-1", GameSdkConfig.getAdid());
    }

    @Test
    public void resetUserInfoLogsTheUserOut() {
        GameSdkConfig.setUniqueId("user-1");
        GameSdkConfig.setAccessToken("token");
        GameSdkConfig.setsUserId(42L);
        GameSdkConfig.setLoginWay("guest");
        // Each value set here must be cleared by resetUserInfo: the strings go back to "", the
        // user id to 0, the login way to null and verify to false.
        GameSdkConfig.setsIsVerify(true);
        GameSdkConfig.resetUserInfo();
        assertEquals("", GameSdkConfig.getUniqueId());
        assertEquals("", GameSdkConfig.getAccessToken());
        assertEquals(0L, GameSdkConfig.getsUserId());
        assertNull(GameSdkConfig.getLoginWay());
        assertFalse(GameSdkConfig.getsIsVerify());
    }
}
