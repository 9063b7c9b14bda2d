/*
 * Holds the config the game app passes to SdkCoreData.init; the channel op is fixed at
 * construction, while the other fields stay public and can be changed.
 */
package com.bytedance.ttgame.sdk.module.core.internal;

/** The game app's config. */
public class SdkConfig {
    public int appId;
    public String channel;
    /**
     * When a link carries no channel, getAppInfo reports this value, and channel only when this
     * one is null.
     */
    public String channel_data;
    private final String channelOp;

    public SdkConfig(int appId, String channel, String channel_data, String channelOp) {
        this.appId = appId;
        this.channel = channel;
        this.channel_data = channel_data;
        this.channelOp = channelOp;
    }

    public String getChannelOp() {
        return channelOp;
    }
}
