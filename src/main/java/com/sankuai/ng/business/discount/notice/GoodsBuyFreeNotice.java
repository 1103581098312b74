/*
 * Formats text for buy-and-get-free campaigns, stating how many goods meet the condition and how
 * many gifts are offered or given. The used count multiplies the condition by uses, e.g. 2 items
 * used 3 times shows 6, while gifts given are the summed selected-goods quantities.
 */
package com.sankuai.ng.business.discount.notice;

import com.sankuai.ng.consants.enums.campain.DiscountUseStateEnum;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;

public class GoodsBuyFreeNotice extends DefaultDiscountNotice {
    public static final String GIFTED_DONE_FORMAT = "已满%s件，已赠送%s份赠品";
    public static final String GIFTED_AVAILABLE_FORMAT = "已满%s件，可赠送%s份赠品";

    @Override
    public String getAvailableNotice(ICampaign discount) {
        int goodsCount = discount.getConditionGoodsCount();
        int additionalCount = discount.getAdditionalCount();
        return String.format(GIFTED_AVAILABLE_FORMAT, String.valueOf(goodsCount), String.valueOf(additionalCount));
    }

    @Override
    public String getUsedNotice(ICampaign discount) {
        int goodsCount = discount.getConditionGoodsCount() * discount.getUsedDiscountCount();
        int additionalCount = countSelectedGoods(discount);
        return String.format(GIFTED_DONE_FORMAT, String.valueOf(goodsCount), String.valueOf(additionalCount));
    }

    @Override
    public String getNotice(ICampaign discount) {
        // Member campaigns show only the gift count, given or available.
        if (discount.getState() == DiscountUseStateEnum.USED) {
            return String.format("已赠送%s份赠品", String.valueOf(countSelectedGoods(discount)));
        } else {
            return String.format("可赠送%s份赠品", String.valueOf(discount.getAdditionalCount()));
        }
    }
}
