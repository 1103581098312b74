/*
 * Formats the campaign's discount amount as "优惠…元" via MoneyUtils.formatYuan, independent of use
 * state; other notice methods are inherited.
 */
package com.sankuai.ng.business.discount.notice;

import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;

/**
 * 优惠提示——优惠金额
 *
 */
public class ReducedAmountNotice extends DefaultDiscountNotice {

    @Override
    public String getNotice(ICampaign campaign) {
        return String.format("优惠%s元", MoneyUtils.formatYuan(campaign.getDiscountAmount()));
    }
}
