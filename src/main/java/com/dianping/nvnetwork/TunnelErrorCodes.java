/*
 * Integer error codes for tunnel and network failures, with no logic. Many numbers also appear in
 * ErrorCodes2 under other names; -103, for instance, is a send timeout here and a closed
 * connection there. A code therefore has to be read against the table that produced it.
 */
package com.dianping.nvnetwork;

public class TunnelErrorCodes {

    public static final int ERROR_TIMEOUT_CONNECT = -102;
    public static final int ERROR_TIMEOUT_SEND = -103;
    public static final int ERROR_TIMEOUT_RECEIVE = -104;
    public static final int ERROR_TIMEOUT_IDLE = -105;
    public static final int ERROR_TIMEOUT_TOTAL = -106;

    public static final int ERROR_PROXY = -188;
    public static final int ERROR_PROXY_AUTH = -189;

    public static final int ERROR_SSL_HANDSHAKE = -250;
    public static final int ERROR_SSL_CERT = -251;
    public static final int ERROR_SSL_PROTOCOL = -252;
    public static final int ERROR_SSL_VERIFY = -253;
    public static final int ERROR_SSL_CIPHER = -254;
    public static final int ERROR_SSL_SESSION = -255;
    public static final int ERROR_SSL_RENEG = -256;
    public static final int ERROR_SSL_ALERT = -257;
    public static final int ERROR_SSL_CLOSED = -258;

    public static final int ERROR_HTTP_STATUS = -304;

    /**
     * -170, the same value as ErrorCodes2.ERROR_INTERNAL and the status RxInterceptorAdapter puts
     * on failed responses.
     */
    public static final int ERROR_INTERNAL = -170;
    /**
     * The only positive code in this class.
     */
    public static final int ERROR_UPSTREAM = 599;

    public static final int ERROR_AUTH_EXPIRED = -171;
    public static final int ERROR_AUTH_DENIED = -172;
    public static final int ERROR_AUTH_LOCKED = -173;

    public static final int ERROR_BLOCKED = -389;

    public static final int ERROR_DNS = -160;
    /**
     * -162 is also ErrorCodes2.ERROR_NETWORK_UNAVAILABLE.
     */
    public static final int ERROR_DNS_TIMEOUT = -162;

    public static final int ERROR_NET_RESET = -168;
    public static final int ERROR_NET_REFUSED = -167;

    public static final int ERROR_TUNNEL_CLOSED = -150;
    public static final int ERROR_TUNNEL_RESET = -154;
    public static final int ERROR_TUNNEL_LOST = -155;
    public static final int ERROR_TUNNEL_BUSY = -151;

    public static final int ERROR_TUNNEL_FULL = -152;
    /**
     * Same value as ERROR_TUNNEL_CLOSED, so the two can't be told apart by value and can't both be
     * case labels in one switch.
     */
    public static final int ERROR_TUNNEL_REJECT = -150;
    public static final int ERROR_TUNNEL_AUTH = -156;

    public static final int ERROR_TUNNEL_PROTO = -157;
    public static final int ERROR_TUNNEL_VERSION = -158;
    public static final int ERROR_TUNNEL_FRAME = -146;
    public static final int ERROR_SEND_BUFFER = -140;

    public static final int ERROR_RECV_BUFFER = -141;
    public static final int ERROR_CHECKSUM = -142;
    public static final int ERROR_COMPRESS = -143;

    public static final int ERROR_DECOMPRESS = -144;
    public static final int ERROR_ENCRYPT = -145;
    public static final int ERROR_DECRYPT = -147;

    public static final int ERROR_OVERSIZE = -148;

    public static final int ERROR_NO_NETWORK = -181;
    public static final int ERROR_NET_UNSTABLE = -182;
    public static final int ERROR_NET_SWITCH = -185;
    public static final int ERROR_NET_OFFLINE = -186;
}
