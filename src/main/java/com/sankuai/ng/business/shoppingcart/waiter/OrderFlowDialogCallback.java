/*
 * Adapts the refund dialog's confirm callback to OrderFlowService. On each confirmation it
 * forwards the dialog, data map, return type, text and flag, together with the PublishSubject
 * captured at construction, to submitRefund.
 */
package com.sankuai.ng.business.shoppingcart.waiter;

import android.support.v4.app.DialogFragment;

import com.sankuai.ng.business.shoppingcart.mobile.order.dialog.BaseGoodsRefundsDialog;
import com.sankuai.ng.config.sdk.business.ReturnDishContinueSellCanSaleType;

import java.util.Map;

/**
 * Dialog refund callback for goods in order
 */
class OrderFlowDialogCallback implements BaseGoodsRefundsDialog.RefundConfirmListener {
    private final OrderFlowService orderFlowService;
    /**
     * The same subject instance goes to submitRefund on every confirmation, so repeated
     * confirmations from one dialog reach the same subscribers.
     */
    private final io.reactivex.subjects.PublishSubject subject;

    public OrderFlowDialogCallback(OrderFlowService orderFlowService, io.reactivex.subjects.PublishSubject subject) {
        this.orderFlowService = orderFlowService;
        this.subject = subject;
    }

    @Override
    public void onRefundConfirmed(DialogFragment dialog, Map data, ReturnDishContinueSellCanSaleType returnType, String errorMsg, boolean success) {
        orderFlowService.submitRefund(subject, dialog, data, returnType, errorMsg, success);
    }
}
