/*
 * Integer error codes grouped by failure stage: general, connect, send and receive, tunnel,
 * network and internal. The class has no logic.
 */
package com.dianping.nvnetwork;

public class ErrorCodes2 {

    public static final int ERROR_UNKNOWN = -1;
    public static final int ERROR_CANCELLED = -2;

    public static final int ERROR_CONNECT_FAILED = -101;
    public static final int ERROR_CONNECT_TIMEOUT = -102;
    public static final int ERROR_CONNECT_CLOSED = -103;

    public static final int ERROR_SEND_FAILED = -140;
    public static final int ERROR_SEND_TIMEOUT = -141;
    public static final int ERROR_SEND_CLOSED = -142;
    public static final int ERROR_RECEIVE_FAILED = -143;
    public static final int ERROR_RECEIVE_TIMEOUT = -144;
    public static final int ERROR_RECEIVE_CLOSED = -145;
    public static final int ERROR_ENCODE_FAILED = -146;
    public static final int ERROR_DECODE_FAILED = -147;
    public static final int ERROR_PROTOCOL = -148;

    public static final int ERROR_TUNNEL_UNAVAILABLE = -150;
    /**
     * Same value as ERROR_TUNNEL_UNAVAILABLE, so a received -150 matches either name, and the two
     * can't both be case labels in one switch.
     */
    public static final int ERROR_TUNNEL_CLOSED = -150;
    public static final int ERROR_HANDSHAKE = -151;
    public static final int ERROR_AUTH = -152;
    public static final int ERROR_QUOTA = -154;
    public static final int ERROR_RATE_LIMIT = -155;
    public static final int ERROR_SERVER = -157;

    public static final int ERROR_NETWORK_UNAVAILABLE = -162;

    public static final int ERROR_INTERNAL = -170;

    /**
     * The only non-negative code here, so a check for failure by sign would miss it.
     */
    public static final int ERROR_OTHER = 9999;
}
