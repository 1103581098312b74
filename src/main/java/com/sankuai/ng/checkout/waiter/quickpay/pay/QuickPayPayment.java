/*
 * Settles a quick-pay offline payment: cashier pay asks the view for an entered amount and pays it
 * through QuickPayPaymentMapper, while other pay types pay the receivable directly. For cashier
 * pay with oddment payment type 1, getReceivable returns the order's auto-oddment amount.
 */
package com.sankuai.ng.checkout.waiter.quickpay.pay;

import com.sankuai.ng.checkout.helper.CheckoutStatistics;
import com.sankuai.ng.checkout.helper.ConfigHelper;
import com.sankuai.ng.checkout.mobile.pay.mark.MarkPayContract;
import com.sankuai.ng.checkout.mobile.pay.mark.OfflinePayPresenter;
import com.sankuai.ng.checkout.service.common.bean.PayResult;
import com.sankuai.ng.config.sdk.pay.PayConfig;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;

import io.reactivex.Observable;

public class QuickPayPayment extends OfflinePayPresenter {

    public QuickPayPayment(MarkPayContract.MarkPayView markPayView, PayConfig payConfig) {
        super(markPayView, payConfig);
    }

    @Override
    public Observable<PayResult> pay() {
        if (PayHelper.isCashierPay(getPayConfig())) {
            // Reports a statistics event before the amount input opens, on the cashier path only.
            CheckoutStatistics.getInstance().reportBid("b_eco_gv5uprzl_mc");
            return getView()
                    .createInputPayObservable(getOrder())
                    .flatMap(new QuickPayPaymentMapper(this));
        } else {
            return payWithAmount(getReceivable());
        }
    }

    @Override
    public long getReceivable() {
        // Every condition must hold, including a non-null order and base, or the base class's
        // receivable is used; non-cashier pay always falls through to super.
        if (getPayConfig() != null && PayHelper.isCashierPay(getPayConfig())
                && ConfigHelper.getOddmentPaymentType() == 1
                && getOrder() != null && getOrder().getBase() != null) {
            return getOrder().getBase().getAudoOddmentAmount();
        }
        return super.getReceivable();
    }

}
