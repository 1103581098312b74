/*
 * Maps an OrderDiscount to its discount number. The single shared instance is used when collecting
 * the numbers of grouped campaign discounts into one list.
 */
package com.sankuai.ng.business.discount;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;

final class CampaignDiscountNoMapper implements Function {

    private static final CampaignDiscountNoMapper INSTANCE = new CampaignDiscountNoMapper();

    private CampaignDiscountNoMapper() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object value) {
        return ((OrderDiscount) value).getDisCountNo();
    }
}
