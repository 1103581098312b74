/*
 * Pairs each channel event type code with a timeout value, declared side by side; the close type
 * is the only one with no timeout.
 */
package com.sankuai.xm.login.manager.channel;

public class ChannelConstants {
    public static final int CHANNEL_STATUS_TYPE = 1;
    public static final int CHANNEL_STATUS_TIMEOUT = 10000;

    public static final int CHANNEL_DATA_TYPE = 2;
    public static final int CHANNEL_DATA_TIMEOUT = 10000;

    public static final int CHANNEL_TIMEOUT_TYPE = 3;
    public static final int CHANNEL_TIMEOUT_TIMEOUT = 10000;

    /**
     * Auth and relogin share the shortest timeout here, 3000, against 10000 for status, data and
     * timeout events.
     */
    public static final int CHANNEL_AUTH_TYPE = 4;
    public static final int CHANNEL_AUTH_TIMEOUT = 3000;

    public static final int CHANNEL_LOGOFF_TYPE = 5;
    public static final int CHANNEL_LOGOFF_TIMEOUT = 5000;

    public static final int CHANNEL_KICKED_OUT_TYPE = 7;
    public static final int CHANNEL_KICKED_OUT_TIMEOUT = 5000;

    public static final int CHANNEL_CONNECT_TYPE = 8;
    public static final int CHANNEL_CONNECT_TIMEOUT = 4000;

    public static final int CHANNEL_RELOGIN_TYPE = 9;
    public static final int CHANNEL_RELOGIN_TIMEOUT = 3000;

    /**
     * Close has a type code but no matching timeout constant.
     */
    public static final int CHANNEL_CLOSE_TYPE = 10;
}
