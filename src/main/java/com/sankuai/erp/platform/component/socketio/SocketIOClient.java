package com.sankuai.erp.platform.component.socketio;

import java.net.URISyntaxException;

import io.socket.client.IO;
import io.socket.client.Socket;

/**
 * A socket.io connection to the local server over which this device exchanges {@link Message}s
 * with the other devices of the shop (POS, waiter apps).
 */
public class SocketIOClient {
    private final Socket socket;

    public SocketIOClient(String url) throws URISyntaxException {
        IO.Options options = new IO.Options();
        options.forceNew = true;
        options.reconnection = true;
        socket = IO.socket(url, options);
    }

    public void connect() {
        socket.connect();
    }

    public void disconnect() {
        socket.off();
        socket.disconnect();
    }
}
