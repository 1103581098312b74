/*
 * Maps a CheckCampaignTimeoutResult, together with the captured pay data provider, to whatever
 * PayController.checkModifiedResult returns.
 */
package com.sankuai.ng.checkout.mobile.pay.base;

import com.sankuai.ng.business.discount.common.bean.CheckCampaignTimeoutResult;
import com.sankuai.ng.checkout.service.common.interfaces.PayContract;

import io.reactivex.functions.Function;

class CampaignTimeoutMapper implements Function {
    private final PayContract.PayDataProvider dataProvider;

    public CampaignTimeoutMapper(PayContract.PayDataProvider dataProvider) {
        this.dataProvider = dataProvider;
    }

    @Override
    public Object apply(Object it) throws Exception {
        // Raw Function: the upstream must emit CheckCampaignTimeoutResult, or the cast fails.
        return PayController.checkModifiedResult(this.dataProvider, (CheckCampaignTimeoutResult) it);
    }
}
