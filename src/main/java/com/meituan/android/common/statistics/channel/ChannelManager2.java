package com.meituan.android.common.statistics.channel;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The channels by name; an empty name gives the default channel.
 */
public class ChannelManager2 {
    private final String defaultChannelName;
    private final Map<String, Channel> channels = new ConcurrentHashMap<>();

    public ChannelManager2(String defaultChannelName) {
        this.defaultChannelName = TextUtils.isEmpty(defaultChannelName) ? "default" : defaultChannelName;
    }

    public Channel getChannel(String channelName) {
        String name = TextUtils.isEmpty(channelName) ? defaultChannelName : channelName;
        Channel channel = channels.get(name);
        if (channel == null) {
            Channel created = new Channel(name);
            channel = channels.putIfAbsent(name, created);
            if (channel == null) {
                channel = created;
            }
        }
        return channel;
    }

    public List<Channel> getChannels() {
        return new ArrayList<>(channels.values());
    }
}
