/*
 * RxJava mapping function used in flatMap: it casts each item to ICampaign and passes it, with the
 * captured CampaignParam, to CampaignCalculator.matchCampaign, which returns that campaign's
 * CampaignEquity stream.
 */
package com.sankuai.ng.member.verification.biz.impl.calculate.equity.campaign;

import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;

import io.reactivex.functions.Function;

class CampaignApplyMapper implements Function {

    private final CampaignCalculator calculator;
    private final CampaignParam param;

    public CampaignApplyMapper(CampaignCalculator calculator, CampaignParam param) {
        this.calculator = calculator;
        this.param = param;
    }

    @Override
    public Object apply(Object o) throws Exception {
        return calculator.matchCampaign(param, (ICampaign) o);
    }
}
