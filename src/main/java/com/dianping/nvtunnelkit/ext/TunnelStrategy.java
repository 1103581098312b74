/*
 * Contract for a strategy over Connection2 types: it holds target socket addresses, takes
 * connections through attach, exposes their sessions, and can reset.
 */
package com.dianping.nvtunnelkit.ext;

import com.dianping.nvtunnelkit.conn.Connection2;

import java.net.SocketAddress;
import java.util.List;

public interface TunnelStrategy<T extends Connection2> {
    void setAddresses(List<SocketAddress> addresses);

    List<SocketAddress> getAddresses();

    void attach(T connection);

    List<TunnelSession> getSessions();

    void reset();
}
