/*
 * Adapts CampaignPickPresenter.storeApplyResult into an RxJava map function, so each apply result
 * in the stream records its split-goods flag and then moves on unchanged.
 */
package com.sankuai.ng.business.discount.mobile.presenter;

import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountApplyResult;

import io.reactivex.functions.Function;

class ApplyResultMapper implements Function<DiscountApplyResult, DiscountApplyResult> {

    private final CampaignPickPresenter presenter;

    public ApplyResultMapper(CampaignPickPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public DiscountApplyResult apply(DiscountApplyResult result) throws Exception {
        return presenter.storeApplyResult(result);
    }
}
