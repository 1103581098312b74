/*
 * Stateless checker used through INSTANCE as the group-buy entry in PayFactory's list. It accepts
 * a config when PayHelper.isGroupTypeConfig returns true.
 */
package com.sankuai.ng.checkout.mobile.pay.base;

import com.sankuai.ng.config.sdk.pay.PayConfig;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;

class TransferSupportChecker implements PayFactory.PayTypeChecker {
    public static final TransferSupportChecker INSTANCE = new TransferSupportChecker();

    public TransferSupportChecker() {
    }

    @Override
    public boolean isSupported(PayConfig config) {
        return PayHelper.isGroupTypeConfig(config);
    }
}
