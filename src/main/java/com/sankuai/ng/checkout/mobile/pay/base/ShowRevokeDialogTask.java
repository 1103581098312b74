/*
 * Runnable that BasePayView.showRevokeDialog posts to the main looper. It carries the dialog
 * texts, the OrderPayBean and the converted goods list. When run, it calls
 * showRevokeAndRetreatGoodsDialog, whose right button may later set shouldRetreatGoods on that
 * same bean object.
 */
package com.sankuai.ng.checkout.mobile.pay.base;

import com.sankuai.ng.checkout.service.common.bean.OrderPayBean;

import io.reactivex.functions.Consumer;

import java.util.List;

class ShowRevokeDialogTask implements Runnable {
    private final BasePayView payView;
    private final String title;
    private final String message;
    private final String leftText;
    private final String rightText;
    private final OrderPayBean bean;
    /**
     * Holds the RetreatGoodsItemVO entries that GroupCouponUtil built before posting.
     */
    private final List list;
    private final Consumer callback;

    public ShowRevokeDialogTask(BasePayView payView, String title, String message, String leftText, String rightText,
            OrderPayBean bean, List list, Consumer callback) {
        this.payView = payView;
        this.title = title;
        this.message = message;
        this.leftText = leftText;
        this.rightText = rightText;
        this.bean = bean;
        this.list = list;
        this.callback = callback;
    }

    @Override
    public void run() {
        payView.showRevokeAndRetreatGoodsDialog(title, message, leftText, rightText, bean, list, callback);
    }
}
