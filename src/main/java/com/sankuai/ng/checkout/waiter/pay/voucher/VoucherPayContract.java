/*
 * Holds the view contract for voucher payment: a pay view that also takes repeat-pay callbacks,
 * shows dialogs from CommonDialogParams and turns an order plus its available-count result into a
 * Long stream.
 */
package com.sankuai.ng.checkout.waiter.pay.voucher;

import com.sankuai.ng.checkout.bean.CommonDialogParams;
import com.sankuai.ng.checkout.mobile.pay.base.RepeatPayHelper;
import com.sankuai.ng.checkout.service.common.interfaces.PayContract;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.sjst.rms.ls.order.common.VoucherPayAvailableNumResult;

import io.reactivex.Observable;

public class VoucherPayContract {

    interface VoucherPayView extends RepeatPayHelper.RepeatPayCallback, PayContract.PayView {
        void showDialog(final CommonDialogParams params);

        Observable<Long> queryAvailableNum(Order order, VoucherPayAvailableNumResult result);
    }
}
