/*
 * Handles a closed socket.io connection by reading the handshake data stored on the client: the
 * peer IP and the poiId, deviceId and deviceType parameters. Each parameter is parsed to an int,
 * or left at 0 if it is not numeric. It then logs the disconnect with address, client hash,
 * parameters and IP.
 */
package com.sankuai.sjst.local.server.push;

import com.corundumstudio.socketio.HandshakeData;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.listener.DisconnectListener;
import com.sankuai.sjst.local.server.utils.NumberUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * socket连接关闭的监听者.
 *
 */
public class DefaultDisconnectListener implements DisconnectListener {

    private static final Logger log = LoggerFactory.getLogger(DefaultDisconnectListener.class);

    private final SocketServer socketServer;

    public DefaultDisconnectListener(SocketServer socketServer) {
        this.socketServer = socketServer;
    }

    @Override
    public void onDisconnect(SocketIOClient client) {
        HandshakeData handshakeData = client.getHandshakeData();
        // The IP comes from the stored handshake, not from the closed channel.
        String host = handshakeData.getAddress().getAddress().getHostAddress();
        String poiIdStr = handshakeData.getSingleUrlParam("poiId");
        String deviceIdStr = handshakeData.getSingleUrlParam("deviceId");
        String deviceTypeStr = handshakeData.getSingleUrlParam("deviceType");

        // 0 stands for a missing or non-numeric parameter, the same rule used at connect time.
        int poiId = 0;
        if (NumberUtils.isNumber(poiIdStr)) {
            poiId = NumberUtils.getIntValueFromString(poiIdStr, 0);
        }
        int deviceId = 0;
        if (NumberUtils.isNumber(deviceIdStr)) {
            deviceId = NumberUtils.getIntValueFromString(deviceIdStr, 0);
        }

        int deviceType = 0;
        if (NumberUtils.isNumber(deviceTypeStr)) {
            deviceType = NumberUtils.getIntValueFromString(deviceTypeStr, 0);
        }

        log.info("@onDisconnect 断开长连接 address: {}, client: {}, urlParams: {}, ip:{}", handshakeData.getAddress(), client.hashCode(), handshakeData.getUrlParams(), host);
    }
}
