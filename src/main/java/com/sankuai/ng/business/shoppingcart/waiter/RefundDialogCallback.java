package com.sankuai.ng.business.shoppingcart.waiter;

import android.support.v4.app.DialogFragment;

import com.sankuai.ng.business.shoppingcart.mobile.order.dialog.BaseGoodsRefundsDialog;
import com.sankuai.ng.config.sdk.business.ReturnDishContinueSellCanSaleType;

import java.util.Map;

/**
 * Dialog callback for goods refund
 */
class RefundDialogCallback implements BaseGoodsRefundsDialog.RefundConfirmListener {
    private final RefundGoodsServiceImpl refundService;
    private final io.reactivex.subjects.PublishSubject subject;

    public RefundDialogCallback(RefundGoodsServiceImpl refundService, io.reactivex.subjects.PublishSubject subject) {
        this.refundService = refundService;
        this.subject = subject;
    }

    @Override
    public void onRefundConfirmed(DialogFragment dialog, Map data, ReturnDishContinueSellCanSaleType returnType, String errorMsg, boolean success) {
        // Passes every argument through unchanged: the text is the retreat reason and the flag is
        // whether the retreat is price free; the service's discount check then retreats.
        refundService.checkAndRetreatGoods(subject, dialog, data, returnType, errorMsg, success);
    }
}
