/*
 * Maps each pay data provider, with the captured pay config, to the result of
 * PayController.checkCampaignByConfig. The item must be a PayDataProvider.
 */
package com.sankuai.ng.checkout.mobile.pay.base;

import com.sankuai.ng.checkout.service.common.interfaces.PayContract;
import com.sankuai.ng.config.sdk.pay.PayConfig;

import io.reactivex.functions.Function;

class PayConfigMapper implements Function {
    private final PayConfig config;

    public PayConfigMapper(PayConfig config) {
        this.config = config;
    }

    @Override
    public Object apply(Object provider) throws Exception {
        return PayController.checkCampaignByConfig(this.config, (PayContract.PayDataProvider) provider);
    }
}
