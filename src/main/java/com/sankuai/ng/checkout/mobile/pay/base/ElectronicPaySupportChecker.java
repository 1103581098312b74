/*
 * Stateless checker used through INSTANCE in PayFactory's list. It accepts a config when
 * PayFactory.isElectronicPaySupported does.
 */
package com.sankuai.ng.checkout.mobile.pay.base;

import com.sankuai.ng.config.sdk.pay.PayConfig;

class ElectronicPaySupportChecker implements PayFactory.PayTypeChecker {
    public static final ElectronicPaySupportChecker INSTANCE = new ElectronicPaySupportChecker();

    public ElectronicPaySupportChecker() {
    }

    @Override
    public boolean isSupported(PayConfig config) {
        return PayFactory.isElectronicPaySupported(config);
    }
}
