/*
 * Reduces the change check of a quick-pay order to a yes or no for the callback, with no dialog of
 * its own: only NO_NEED_CHANGE gives true, and every other result, including one that needs
 * change, gives false.
 */
package com.sankuai.ng.checkout.waiter.quickpay.interactor;

import com.sankuai.ng.checkout.waiter.interactor.OddChangeInteractor;
import com.sankuai.sjst.rms.ls.order.common.OrderChangeCheckResult;
import com.sankuai.sjst.rms.ls.order.common.OrderChangeCheckResultEnum;

public class QuickPayChangeCheckInteractor extends OddChangeInteractor {

    public QuickPayChangeCheckInteractor(OddChangeCallback callback) {
        super(callback);
    }

    @Override
    protected void dispatchCheckResult(OrderChangeCheckResultEnum checkResultEnum, OrderChangeCheckResult checkResult) {
        // 无需找零视为找零成功
        callback.onChangeChosen(checkResultEnum == OrderChangeCheckResultEnum.NO_NEED_CHANGE);
    }
}
