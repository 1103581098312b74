/*
 * Turns a conflict detail into the text giving why that discount cannot be used, delegating
 * entirely to CampaignHelper; the single shared instance is stateless.
 */
package com.sankuai.ng.deal.common.sdk.campaign;

import com.annimon.stream.function.Function;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;

final class ConflictDetailInfoMapper implements Function<ConflictDiscountDetailInfo, String> {

    private static final ConflictDetailInfoMapper INSTANCE = new ConflictDetailInfoMapper();

    private ConflictDetailInfoMapper() {
    }

    public static Function<ConflictDiscountDetailInfo, String> getInstance() {
        return INSTANCE;
    }

    @Override
    public String apply(ConflictDiscountDetailInfo campaignDetail) {
        return CampaignHelper.getUnusableReason(campaignDetail);
    }
}
