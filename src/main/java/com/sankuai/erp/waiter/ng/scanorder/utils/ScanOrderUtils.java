package com.sankuai.erp.waiter.ng.scanorder.utils;

import com.sankuai.erp.waiter.ng.scanorder.message.MessageQueueManager;

/**
 * Scan-order state kept for the logged-in waiter; cleared at logout so the next user starts
 * without the previous one's tables.
 */
public final class ScanOrderUtils {
    private static final ScanOrderUtils INSTANCE = new ScanOrderUtils();

    private ScanOrderUtils() {
    }

    public static ScanOrderUtils getInstance() {
        return INSTANCE;
    }

    public void clear() {
        MessageQueueManager.getInstance().clear();
    }
}
