package com.sankuai.ng.waiter.ordertaking.message;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.websocket.Message;
import com.sankuai.ng.common.websocket.MessageHandler;
import com.sankuai.ng.waiter.ordertaking.OdcCountManager;

/**
 * Native side of the trade-order (TRADE_ORDER) push: a new, cancelled or changed trade order
 * changes the number of orders waiting for the waiter, so the pending count is loaded again even
 * while no RN page is open to take the message.
 */
public final class CancelErrorMapper implements MessageHandler {
    private static final String TAG = "CancelErrorMapper";

    private static final CancelErrorMapper INSTANCE = new CancelErrorMapper();

    private CancelErrorMapper() {
    }

    public static CancelErrorMapper getInstance() {
        return INSTANCE;
    }

    @Override
    public void handleMessage(Message message) {
        LogHelper.info(TAG, "trade order changed: " + message.msgId);
        OdcCountManager.getInstance().refresh();
    }
}
