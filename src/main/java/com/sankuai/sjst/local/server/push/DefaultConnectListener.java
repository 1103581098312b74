/*
 * Handles a newly opened socket.io connection. It logs the client's remote address, hash, query
 * parameters and IP, then parses the poiId, deviceId and deviceType parameters into ints. Each
 * value stays 0 when its text does not pass NumberUtils.isNumber. The listener keeps a reference
 * to the SocketServer passed to its constructor.
 */
package com.sankuai.sjst.local.server.push;

import com.corundumstudio.socketio.HandshakeData;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.listener.ConnectListener;
import com.sankuai.sjst.local.server.utils.NumberUtils;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * socket链接成功的监听者.
 *
 */
public class DefaultConnectListener implements ConnectListener {

    private static final Logger log = LoggerFactory.getLogger(DefaultConnectListener.class);

    private final SocketServer socketServer;

    public DefaultConnectListener(SocketServer socketServer) {
        this.socketServer = socketServer;
    }

    @Override
    public void onConnect(SocketIOClient client) {
        HandshakeData handshakeData = client.getHandshakeData();
        // Plain textual IP of the peer, taken from the handshake's socket address and logged next
        // to the full address.
        String host = handshakeData.getAddress().getAddress().getHostAddress();
        log.info("@onConnect 开始建立长连接 address: {}, client: {}, urlParams: {}, ip: {}", handshakeData.getAddress(), client.hashCode(), handshakeData.getUrlParams(), host);

        String poiIdStr = handshakeData.getSingleUrlParam("poiId");
        String deviceIdStr = handshakeData.getSingleUrlParam("deviceId");
        String deviceTypeStr = handshakeData.getSingleUrlParam("deviceType");

        // 0 marks a missing or non-numeric parameter, and the parse call also gets 0 as its
        // fallback, e.g. poiId=abc gives 0.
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

    }



    /**
     * True for a null or empty list of parameter values.
     */
    private boolean isEmptyParam(List<String> param) {
        return param == null || param.size() == 0;
    }
}
