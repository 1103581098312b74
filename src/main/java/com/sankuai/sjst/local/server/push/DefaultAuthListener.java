/*
 * Accepts a socket.io handshake only when its deviceId and deviceType query parameters both pass
 * NumberUtils.isNumber; poiId and other parameters are not checked.
 */
package com.sankuai.sjst.local.server.push;

import com.corundumstudio.socketio.AuthorizationListener;
import com.corundumstudio.socketio.HandshakeData;
import com.sankuai.sjst.local.server.utils.NumberUtils;

import java.util.List;
import java.util.Map;

/**
 * 鉴权模块
 *
 */
public class DefaultAuthListener implements AuthorizationListener {

    @Override
    public boolean isAuthorized(HandshakeData data) {
        Map<String, List<String>> urlParams = data.getUrlParams();
        String deviceIdStr = data.getSingleUrlParam("deviceId");
        String deviceTypeStr = data.getSingleUrlParam("deviceType");
        // A rejected handshake never reaches the connect listeners.
        return NumberUtils.isNumber(deviceIdStr) && NumberUtils.isNumber(deviceTypeStr);
    }
}
