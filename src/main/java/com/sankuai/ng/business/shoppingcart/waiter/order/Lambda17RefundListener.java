/*
 * Refund confirmation callback that forwards the selected goods map, continue-selling status,
 * operation description and struct flag to the presenter's confirmRetreat, passing false as its
 * third argument; the dialog parameter is not used.
 */
package com.sankuai.ng.business.shoppingcart.waiter.order;

import android.support.v4.app.DialogFragment;

import com.sankuai.ng.business.shoppingcart.mobile.order.dialog.BaseGoodsRefundsDialog;
import com.sankuai.ng.config.sdk.business.ReturnDishContinueSellCanSaleType;

import java.util.Map;

class Lambda17RefundListener implements BaseGoodsRefundsDialog.RefundConfirmListener {
    private final OrderDetailActivity activity;

    public Lambda17RefundListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefundConfirmed(DialogFragment dialog, Map refundGoods, ReturnDishContinueSellCanSaleType continueSellStatus, String operateDesc, boolean struct) {
        this.activity.orderPresenter().confirmRetreat(refundGoods, continueSellStatus, false, operateDesc, struct);
    }
}
