package com.sankuai.xm.login;

/**
 * Constants of the login layer: connection states, the frame commands the client exchanges with
 * the IM server, the settings that name the server, and matrix rule keys.
 */
public final class LoginConstants {
    private LoginConstants() {
    }

    /** Connection states reported through onStatusChanged; AUTHENTICATED (4) is logged in. */
    public static final class State {
        public static final int DISCONNECTED = 0;
        public static final int CONNECTING = 1;
        public static final int CONNECTED = 2;
        public static final int AUTHENTICATING = 3;
        public static final int AUTHENTICATED = 4;
        public static final int CONNECT_FAILED = -2;
        public static final int AUTH_FAILED = -3;
        public static final int TIMEOUT = -4;
        public static final int KICKED_OUT = -5;

        private State() {
        }
    }

    /**
     * Frame commands. A frame is the 10-byte packet header (total length, sequence id, flags)
     * followed by the command and its fields.
     */
    public static final class Cmd {
        public static final int LOGIN_UID = 1;
        public static final int LOGIN_PASSPORT = 2;
        public static final int LOGIN_RES = 3;
        public static final int HEARTBEAT = 4;
        public static final int HEARTBEAT_ACK = 5;
        public static final int DATA = 6;
        public static final int KICK_OUT = 7;
        public static final int LOGOUT = 8;

        private Cmd() {
        }
    }

    /** Login result codes carried in LOGIN_RES (and in LoginInfo2.appId). */
    public static final class ResCode {
        public static final int OK = 0;
        public static final int AUTH_FAILED = 19;

        private ResCode() {
        }
    }

    /**
     * Settings naming the IM server: system properties first, then the SDK's config store. Without
     * them the client connects to this machine on the default port.
     */
    public static final class Server {
        public static final String KEY_HOST = "xm.server.host";
        public static final String KEY_PORT = "xm.server.port";
        public static final String DEFAULT_HOST = "127.0.0.1";
        public static final int DEFAULT_PORT = 2001;

        private Server() {
        }
    }

    public static final class MatrixKey {
        public static final String CONFIG = "xm_sdk_login_config";

        private MatrixKey() {
        }
    }

    /** Interval of heartbeats while logged in, and how long without any frame counts as lost. */
    public static final long HEARTBEAT_INTERVAL_MS = 30 * 1000L;
    public static final long READ_TIMEOUT_MS = 3 * HEARTBEAT_INTERVAL_MS;
    public static final int CONNECT_TIMEOUT_MS = 15 * 1000;
    public static final long AUTH_TIMEOUT_MS = 20 * 1000L;
}
