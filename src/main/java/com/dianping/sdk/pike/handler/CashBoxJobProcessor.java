package com.dianping.sdk.pike.handler;

import android.os.Message;

import com.dianping.nvnetwork.util.Extension;

/**
 * Keeps the state of the long-connection tunnel as the tunnel announces it on the Extension bus:
 * a Message with arg1 TUNNEL_ARG and what TUNNEL_READY (10000) or TUNNEL_BROKE (-10000). Until the
 * tunnel has announced itself it counts as broken.
 */
public final class CashBoxJobProcessor {

    public static final int TUNNEL_READY = 10000;

    public static final int TUNNEL_BROKE = -10000;

    public static final int TUNNEL_ARG = 13579;

    private static volatile int tunnelStatus = TUNNEL_BROKE;

    static {
        Extension.getInstance().toObservable(Message.class).subscribe(msg -> {
            if (msg.arg1 == TUNNEL_ARG && (msg.what == TUNNEL_READY || msg.what == TUNNEL_BROKE)) {
                tunnelStatus = msg.what;
            }
        }, error -> {
        });
    }

    private CashBoxJobProcessor() {
    }

    /** TUNNEL_READY or TUNNEL_BROKE. */
    public static int getTunnelStatus() {
        return tunnelStatus;
    }

    public static boolean isTunnelConnected() {
        return tunnelStatus == TUNNEL_READY;
    }
}
