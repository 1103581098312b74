/*
 * Gives the websocket layer one shared ExtendSocketIO client, built once at class load from a
 * WaiterWsConfig, so every getConnection call returns the same connection object.
 */
package com.sankuai.erp.waiter.init.ws;

import com.sankuai.ng.business.common.mobile.ws.ExtendSocketIO;
import com.sankuai.ng.common.websocket.SocketConnection;
import com.sankuai.ng.common.websocket.SocketConnectionFactory;

public class WaiterWsClientProvider implements SocketConnectionFactory {


    private static final ExtendSocketIO CLIENT = new ExtendSocketIO(new WaiterWsConfig());

    @Override
    public SocketConnection getConnection() {
        return CLIENT;
    }
}
