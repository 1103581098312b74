/*
 * Adapts the XM client's static connect, disconnect and login-state calls to the ChannelConnection
 * interface as a single shared instance. The string argument to connect is ignored, init does
 * nothing and getUrl returns null, so getHost is the only address this channel supplies.
 */
package com.sankuai.ng.business.channel.xm;

import com.sankuai.ng.business.channel.ChannelConnection;
import com.sankuai.ng.business.channel.common.ConnectResultCallback;
import com.sankuai.ng.business.xm.XMClient;
import com.sankuai.ng.common.env.HostSetting;

public final class XmWaiterChannel implements ChannelConnection {

    private XmWaiterChannel() {

    }

    public static XmWaiterChannel getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * The JVM initializes this holder class once, on the first getInstance call, so every caller
     * gets the same instance.
     */
    static class InstanceHolder {
        private static XmWaiterChannel instance = new XmWaiterChannel();
    }

    @Override
    public void connect(ConnectResultCallback connectResultCallback, String s) {
        XMClient.connect(connectResultCallback);
    }

    @Override
    public void disconnect() {
        XMClient.disconnect();
    }

    @Override
    public boolean isConnected() {
        // Connection state is taken from the XM client's login state.
        return XMClient.isLoggedIn();
    }

    @Override
    public void init() {

    }

    @Override
    public String getHost() {
        return HostSetting.url("http://xm.waiter");
    }

    @Override
    public String getUrl() {
        return null;
    }
}
