/*
 * Mutable value pairing whether a channel connect check succeeded with the network type it was
 * made on; it is the argument ConnectResultCallback.onConnectResult receives, and toString prints
 * both fields for logging.
 */
package com.sankuai.ng.business.channel.common;

import com.sankuai.ng.business.common.mobile.NetType;

public class ChannelConnectResult {

    private boolean connectSuccess;

    private NetType netType;

    public ChannelConnectResult(boolean connectSuccess, NetType netType) {
        this.connectSuccess = connectSuccess;
        this.netType = netType;
    }

    public boolean getConnectSuccess() {
        return connectSuccess;
    }

    public void setConnectSuccess(boolean connectSuccess) {
        this.connectSuccess = connectSuccess;
    }

    public NetType getNetType() {
        return netType;
    }

    public void setNetType(NetType netType) {
        this.netType = netType;
    }

    @Override
    public String toString() {
        return "ChannelConnectResult{" +
                "connectSuccess=" + connectSuccess +
                ", netType=" + netType +
                '}';
    }
}
