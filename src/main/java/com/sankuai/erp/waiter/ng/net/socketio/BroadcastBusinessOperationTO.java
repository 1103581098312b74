package com.sankuai.erp.waiter.ng.net.socketio;

import com.sankuai.erp.platform.component.net.base.NoProGuard;

import java.io.Serializable;

/**
 * A business event of an order this device hands to its socket.io connection, so the local server
 * and the other devices hear of it (an online payment running or being refunded).
 */
@NoProGuard
public class BroadcastBusinessOperationTO implements Serializable {
    public static final String TYPE_ONLINE_PAYING = "ONLINE_PAYING";
    public static final String TYPE_ONLINE_REFUND = "ONLINE_REFUND";

    public final String type;
    public final String orderId;

    public BroadcastBusinessOperationTO(String type, String orderId) {
        this.type = type;
        this.orderId = orderId;
    }

    /** An online payment of the order is being refunded. */
    public static BroadcastBusinessOperationTO createOnlineRefundTO(String orderId) {
        return new BroadcastBusinessOperationTO(TYPE_ONLINE_REFUND, orderId);
    }

    /** An online payment of the order is in progress. */
    public static BroadcastBusinessOperationTO createOnlinePayingTO(String orderId) {
        return new BroadcastBusinessOperationTO(TYPE_ONLINE_PAYING, orderId);
    }

    @Override
    public String toString() {
        return "BroadcastBusinessOperationTO{type=" + type + ", orderId=" + orderId + "}";
    }
}
