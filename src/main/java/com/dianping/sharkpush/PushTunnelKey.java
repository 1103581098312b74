/*
 * Identifies a push tunnel by host, port and listener, and carries two flags, persistent and
 * auto-connect, that play no part in equality. Fields are set only by the constructors. The
 * constructors chain, so omitted flags default to persistent false and auto-connect true. The
 * nested PushListener receives per-command failures and received data.
 */
package com.dianping.sharkpush;

public class PushTunnelKey {

    private String host;
    private int port;
    private boolean persistent;
    private boolean autoConnect;
    private PushListener listener;

    /**
     * Shortest form: not persistent, auto-connect on.
     */
    public PushTunnelKey(String host, int port, PushListener listener) {
        this(host, port, false, listener);
    }

    public PushTunnelKey(String host, int port, boolean persistent, PushListener listener) {
        this(host, port, persistent, true, listener);
    }

    public PushTunnelKey(String host, int port, boolean persistent, boolean autoConnect, PushListener listener) {
        this.host = host;
        this.port = port;
        this.listener = listener;
        this.persistent = persistent;
        this.autoConnect = autoConnect;
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    public PushListener getListener() {
        return listener;
    }

    public boolean isPersistent() {
        return persistent;
    }

    public boolean isAutoConnect() {
        return autoConnect;
    }

    /**
     * Equal only when both keys hold the very same listener object and host and port match; a null
     * host makes the key equal to nothing, not even itself.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof PushTunnelKey)) {
            return false;
        }
        PushTunnelKey that = (PushTunnelKey) o;
        if (listener == that.getListener() && host != null && host.equals(that.host) && port == that.port) {
            return true;
        }
        return false;
    }

    /**
     * Uses the listener's identity hash to stay consistent with the reference comparison in
     * equals.
     */
    @Override
    public int hashCode() {
        int result = host != null ? host.hashCode() : 0;
        result = 31 * result + port;
        result = 31 * result + System.identityHashCode(listener);
        return result;
    }

    public interface PushListener {

        void onFailure(String cmd, int code, String message);

        void onReceive(String cmd, byte[] data);
    }
}
