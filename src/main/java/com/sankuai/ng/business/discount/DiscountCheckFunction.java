/*
 * RxJava function that maps a list of disabled-discount details to a SingleSource of CheckResult.
 * It asks the user only when some detail is visible.
 */
package com.sankuai.ng.business.discount;

import com.sankuai.ng.business.discount.common.bean.CheckResult;
import com.sankuai.ng.business.shoppingcart.sdk.operate.CommentHelper;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountDisabledDetail;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * 优惠检查函数，有需提示的失效明细时弹窗确认，否则直接通过
 */
class DiscountCheckFunction implements Function {
    /**
     * Read directly by DiscountChangeObserver to show the return-dish dialog.
     */
    final AbstractDiscountCheckService owner;

    DiscountCheckFunction(AbstractDiscountCheckService owner) {
        this.owner = owner;
    }

    @Override
    public Object apply(Object discounts) throws Exception {
        return checkDiscounts((List<DiscountDisabledDetail>) discounts);
    }

    public io.reactivex.SingleSource<CheckResult> checkDiscounts(final List<DiscountDisabledDetail> list) throws Exception {
        // With no visible detail the check passes at once as new CheckResult(true) and no dialog
        // appears. Otherwise the Single defers to DiscountChangeObserver when subscribed.
        if (!CommentHelper.hasVisibleDiscountDetail(list)) {
            return io.reactivex.Single.just(new CheckResult(true));
        }
        return io.reactivex.Single.create(new DiscountChangeObserver(this, list));
    }
}
