/*
 * Maps a CampaignLimitCheckFail to a stream of its discount number, for use with Stream.flatMap.
 * One stateless shared instance is handed out through getInstance.
 */
package com.sankuai.ng.business.shoppingcart.sdk.helper;

import com.sankuai.sjst.rms.ls.discount.service.model.CampaignLimitCheckFail;

final class CampaignDiscountNoMapper implements com.annimon.stream.function.Function {
    private static final CampaignDiscountNoMapper INSTANCE = new CampaignDiscountNoMapper();

    private CampaignDiscountNoMapper() {
    }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object campaignLimitCheckFail) {
        // Stream.ofNullable yields an empty stream when getDiscountNo() is null, so such failures
        // add nothing to a flattened list; elements must be CampaignLimitCheckFail or the cast
        // throws.
        return com.annimon.stream.Stream.ofNullable(((CampaignLimitCheckFail) campaignLimitCheckFail).getDiscountNo());
    }
}
