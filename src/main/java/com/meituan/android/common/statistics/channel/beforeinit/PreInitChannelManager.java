package com.meituan.android.common.statistics.channel.beforeinit;

import com.meituan.android.common.statistics.channel.Channel;
import com.meituan.android.common.statistics.channel.ChannelManager2;

/**
 * Channels handed out before the SDK is initialised; their events stay pending until init.
 */
public class PreInitChannelManager {
    private static final PreInitChannelManager INSTANCE = new PreInitChannelManager();

    /**
     * Set by the host (StatisticsFacade.setPreInitFlag): whether pre-init channels are in use.
     */
    public volatile boolean preInitFlag = false;

    private volatile ChannelManager2 channelManager = new ChannelManager2(null);

    private PreInitChannelManager() {
    }

    public static PreInitChannelManager getInstance() {
        return INSTANCE;
    }

    public Channel getChannel(String channelName) {
        return channelManager.getChannel(channelName);
    }

    public ChannelManager2 getChannelManager() {
        return channelManager;
    }

    /**
     * Drops the pre-init channels and clears the flag.
     */
    public void reset() {
        preInitFlag = false;
        channelManager = new ChannelManager2(null);
    }
}
