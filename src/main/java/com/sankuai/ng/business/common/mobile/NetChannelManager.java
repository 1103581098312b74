/*
 * Process-wide holder of which push/network channel is in use, defaulting to OKHTTP. Changing the
 * type logs the choice and switches the local server connection: connected for OKHTTP,
 * disconnected for XM or PIKE. isConnected asks whichever channel is selected, and the singleton
 * is created through a holder class.
 */
package com.sankuai.ng.business.common.mobile;

import com.sankuai.ng.business.channel.pike.PikeChannelManager;
import com.sankuai.ng.business.common.mobile.ws.LocalServerPushManager;
import com.sankuai.ng.business.xm.XMClient;
import com.sankuai.ng.business.xm.XMLog;
import com.sankuai.ng.common.log.LogHelper;

/**
 * 网络通道管理器
 */
public final class NetChannelManager {

    /**
     * Starts as OKHTTP, so until setNetType is called, the local server counts as the active
     * channel.
     */
    private NetType netType = NetType.OKHTTP;

    private NetChannelManager() {
    }

    public static NetChannelManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void setNetType(NetType netType) {
        // A null argument throws here, before the field changes or any connection is touched.
        XMLog.log("选择网络通道：" + netType.getTypeName());
        LogHelper.info("{method_common 切换通道为：}", netType.getTypeName());
        this.netType = netType;
        // Setting OKHTTP reconnects the local server even when OKHTTP was already selected; any
        // other type disconnects it.
        if (netType != NetType.OKHTTP) {
            LocalServerPushManager.disconnectLocalServer();
        } else {
            LocalServerPushManager.connectLocalServer();
        }
    }

    public boolean isXm() {
        return netType == NetType.XM;
    }

    public boolean isPike() {
        return netType == NetType.PIKE;
    }

    /**
     * 远程消息通道
     */
    public boolean isRemoteChannel() {
        return (netType == NetType.XM) || (netType == NetType.PIKE);
    }

    /**
     * 通道push消息在线状况
     */
    public boolean isConnected() {
        if (isXm()) {
            return XMClient.isLoggedIn();
        }
        if (isPike()) {
            return PikeChannelManager.getInstance().isConnected();
        }
        // Under OKHTTP the answer comes from the local server socket.
        return LocalServerPushManager.isLocalServerConnected();
    }

    public NetType getNetType() {
        return netType;
    }

    /**
     * JVM class initialization builds INSTANCE lazily on the first getInstance call and only once,
     * even across threads.
     */
    private static class InstanceHolder {
        private static final NetChannelManager INSTANCE = new NetChannelManager();
    }
}
