/*
 * Predicate that picks the order discounts still stored for one campaign. A discount passes when
 * it is in campaign mode, has the same campaign id, is in normal time state, has STORAGE status,
 * and has an execution type other than checkout time. CampaignManager builds one per campaign id
 * when it collects discounts.
 */
package com.sankuai.ng.deal.common.sdk.campaign;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.consants.enums.ExecutionType;
import com.sankuai.ng.consants.enums.campain.CampaignTimeState;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.common.OrderDiscountStatusEnum;

final class CampaignDiscountMatcher implements Predicate<OrderDiscount> {

    private final Long campaignId;

    private CampaignDiscountMatcher(Long campaignId) {
        this.campaignId = campaignId;
    }

    public static Predicate<OrderDiscount> create(Long campaignId) {
        return new CampaignDiscountMatcher(campaignId);
    }

    @Override
    public boolean test(OrderDiscount discount) {
        // The id is unboxed, so a null campaign id throws NullPointerException. The comparison is
        // by long value, so equal ids held in different Long objects still match.
        return discount.getDiscountMode() == DiscountMode.CAMPAIGN &&
                discount.getCampaignId() == campaignId.longValue() &&
                discount.getCampaignTimeState() == CampaignTimeState.NORMAL && discount.getStatus() == OrderDiscountStatusEnum.STORAGE && discount.getCampaignExecutionType() != ExecutionType.CHECK_OUT_TIME.getValue();
    }
}
