/*
 * Creates unconnected sockets whose SO_LINGER comes from HornPrintConfig, where -1 turns linger
 * off; any exception is swallowed and the socket is still returned.
 */
package com.sankuai.erp.core.utils;

import java.net.Socket;

/**
 *  Socket 辅助工具类
 */
public class SocketUtils {
    private SocketUtils() {

    }

    public static Socket createSocket() {
        Socket socket = new Socket();

        int lingerSeconds = 0;
        try {
            lingerSeconds = HornPrintConfig.getSolinger();
            socket.setSoLinger(lingerSeconds != -1,lingerSeconds);
        } catch (Exception e) {
            // 不处理
        }
        return socket;
    }
}
