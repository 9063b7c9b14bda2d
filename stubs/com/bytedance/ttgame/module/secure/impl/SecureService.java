/*
 * Stand-in for the security SDK, which can't be had here: its headers carry the device id and
 * the install id issued by the device registration stand-in (bqy), unsigned.
 */
package com.bytedance.ttgame.module.secure.impl;

import com.bytedance.ttgame.module.secure.api.ISecureService;

import g.main.bqy;

import org.json.JSONException;
import org.json.JSONObject;

public class SecureService implements ISecureService {
    @Override
    public String getSecureHeaders() {
        JSONObject headers = new JSONObject();
        try {
            headers.put("X-Device-Id", bqy.getDeviceId());
            headers.put("X-Install-Id", bqy.getInstallId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return headers.toString();
    }
}
