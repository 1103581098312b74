/*
 * Stream Predicate over goods ids that keeps an id when PadCampaignGoodsHelper.isAllowedByPad
 * accepts it under the pad configuration captured at construction.
 */
package com.sankuai.ng.business.discount.mobile.presenter;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.config.sdk.pad.PadProvider;

class PadAllowedGoodsPredicate implements Predicate<Long> {
    private final PadProvider padConfig;

    public PadAllowedGoodsPredicate(PadProvider padConfig) {
        this.padConfig = padConfig;
    }

    @Override
    public boolean test(Long data) {
        return PadCampaignGoodsHelper.isAllowedByPad(padConfig, data);
    }
}
