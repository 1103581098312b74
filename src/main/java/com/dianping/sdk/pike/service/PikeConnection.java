/*
 * A tunnel connection that applies the connection parameter from PikeSettings once the base class
 * has been built from the given config and address.
 */
package com.dianping.sdk.pike.service;

import com.dianping.nvnetwork.tnold.TunnelConnection;
import com.dianping.nvtunnelkit.conn.ConnectionConfig;
import com.dianping.sdk.pike.PikeSettings;

import java.net.SocketAddress;

/**
 * Pike 添加的连接类
 *
 *
 * */
public class PikeConnection extends TunnelConnection {


    private static final String TAG = "PikeConnection";

    public PikeConnection(ConnectionConfig config, SocketAddress addr) {
        super(config, addr);
        setConnectionParameter(PikeSettings.connectionParameter());
    }

}
