package com.sankuai.mtmp;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import javax.net.SocketFactory;

/** The socket the push connection opens to the push server. */
public class MtmpConnectionTest {

    // A connect to a local port nobody listens on fails with an IOException and closes the socket it created.
    @Test
    public void refusedConnectClosesItsSocket() throws Exception {
        ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        closed.close();
        Socket[] created = new Socket[1];
        ConnectionConfiguration config = new ConnectionConfiguration("127.0.0.1", closed.getLocalPort());
        config.setSocketFactory(new SocketFactory() {
            @Override public Socket createSocket() { return created[0] = new Socket(); }
            @Override public Socket createSocket(String host, int port) { throw new UnsupportedOperationException(); }
            @Override public Socket createSocket(String host, int port, InetAddress local, int localPort) { throw new UnsupportedOperationException(); }
            @Override public Socket createSocket(InetAddress host, int port) { throw new UnsupportedOperationException(); }
            @Override public Socket createSocket(InetAddress host, int port, InetAddress local, int localPort) { throw new UnsupportedOperationException(); }
        });

        assertThrows(IOException.class, () -> new MtmpConnection(config).connect());
        assertTrue("the socket is closed", created[0].isClosed());
    }
}
