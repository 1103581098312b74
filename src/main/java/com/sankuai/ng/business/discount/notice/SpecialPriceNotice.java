/*
 * Supplies only getNotice, a fixed special-price text that depends on use state alone: "已享特价" for
 * USED and "享特价" otherwise.
 */
package com.sankuai.ng.business.discount.notice;

import com.sankuai.ng.consants.enums.campain.DiscountUseStateEnum;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;

/**
 * 优惠提示——特价
 *
 */
public class SpecialPriceNotice extends DefaultDiscountNotice {
    @Override
    public String getNotice(ICampaign campaign) {
        return campaign.getState() == DiscountUseStateEnum.USED ? "已享特价" : "享特价";
    }
}
