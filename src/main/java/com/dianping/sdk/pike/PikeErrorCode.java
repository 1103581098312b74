/*
 * Negative codes passed to PikeCallback.onError, grouped by tens: -10 and -20s for empty alias and
 * tag input, -30 for sending, -40s for connection and timeout, -50 for network, -60s and -70s for
 * server, state and cancellation. BasePikeClient raises the empty-input codes and
 * ERROR_NOT_STARTED itself.
 */
package com.dianping.sdk.pike;

/**
 * Pike错误码
 */
public final class PikeErrorCode {

    public static final int ERROR_ALIAS_EMPTY = -10;
    public static final int ERROR_BIND_TAG_EMPTY = -20;
    public static final int ERROR_UNBIND_TAG_EMPTY = -21;
    public static final int ERROR_SEND_FAILED = -30;

    public static final int ERROR_CONNECT = -40;
    public static final int ERROR_TIMEOUT = -41;

    public static final int ERROR_NETWORK = -50;
    public static final int ERROR_SERVER = -61;
    public static final int ERROR_RESPONSE = -62;
    public static final int ERROR_PACKET = -63;
    public static final int ERROR_CLIENT_BUSY = -64;
    public static final int ERROR_LOGIN = -65;
    public static final int ERROR_AUTH = -66;
    public static final int ERROR_QUOTA = -67;
    public static final int ERROR_UNSUPPORTED = -68;

    public static final int ERROR_NOT_STARTED = -69;
    public static final int ERROR_CLOSED = -70;

    public static final int ERROR_UNKNOWN = -71;
    public static final int ERROR_CANCELLED = -72;
}
