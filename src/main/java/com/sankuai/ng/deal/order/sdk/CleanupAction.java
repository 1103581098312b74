/*
 * RxJava Action that clears the order id cached in SnackOrderAccessRecorder each time it runs; it
 * holds no state, so one static instance is shared.
 */
package com.sankuai.ng.deal.order.sdk;

import com.sankuai.ng.deal.data.sdk.util.SnackOrderAccessRecorder;

import io.reactivex.functions.Action;

final class CleanupAction implements Action {
    private static final CleanupAction INSTANCE = new CleanupAction();

    private CleanupAction() {}

    public static Action getInstance() {
        return INSTANCE;
    }

    @Override
    public void run() {
        SnackOrderAccessRecorder.clearCachedOrderId();
    }
}
