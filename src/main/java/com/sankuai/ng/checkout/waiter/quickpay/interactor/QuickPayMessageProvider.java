/*
 * Supplies the quick-pay wording for the pre-checkout checks of the base
 * MobileCheckPayBeforeCheckoutInteractor, each override returning one string resource. The two
 * counted messages insert their count into the resource, so with three unfinished pays
 * getUnDonePayMessage formats ck_snack_checkout_paying_title with 3.
 */
package com.sankuai.ng.checkout.waiter.quickpay.interactor;

import com.sankuai.ng.checkout.mobile.interactor.MobileCheckPayBeforeCheckoutInteractor;
import com.sankuai.ng.checkout.waiter.base.R;
import com.sankuai.ng.common.utils.ResourceUtils;

public class QuickPayMessageProvider extends MobileCheckPayBeforeCheckoutInteractor {

    public QuickPayMessageProvider(MobileCheckPayBeforeCheckoutCallback callback) {
        super(callback);
    }

    @Override
    protected String getMemberOrderChangeTip() {
        return ResourceUtils.getString(R.string.ck_snack_checkout_not_vip_fail);
    }

    @Override
    protected String getUnDonePayMessage(int unDonePayCount) {
        return ResourceUtils.getString(R.string.ck_snack_checkout_paying_title, unDonePayCount);
    }

    @Override
    protected String getUnDonePayContent() {
        // The same resource also serves as the POS handling tip in getPosHandleTip.
        return ResourceUtils.getString(R.string.ck_snack_checkout_quickpay_content);
    }

    @Override
    protected String getHandleUnDonePayText() {
        return ResourceUtils.getString(R.string.nw_ck_i_know);
    }

    @Override
    protected String getPosHandleTip() {
        return ResourceUtils.getString(R.string.ck_snack_checkout_quickpay_content);
    }

    @Override
    protected String formatUnDonePayRefund(int refundCount) {
        return ResourceUtils.getString(R.string.ck_snack_checkout_refund_title, refundCount);
    }

    @Override
    protected String getView() {
        return ResourceUtils.getString(R.string.ck_snack_ckeckout_undo_unvip);
    }
}
