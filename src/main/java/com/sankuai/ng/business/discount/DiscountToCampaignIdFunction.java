/*
 * Shared stateless stream function used by isDiscountChanged to map each IDiscount to its campaign
 * id through DiscountOperateUtil.getCampaignId, which requires an ICampaign.
 */
package com.sankuai.ng.business.discount;

import com.sankuai.ng.deal.data.sdk.bean.campain.IDiscount;

final class DiscountToCampaignIdFunction
        implements com.annimon.stream.function.Function {
    private DiscountToCampaignIdFunction() {
    }
    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }
    private static final DiscountToCampaignIdFunction INSTANCE = new DiscountToCampaignIdFunction();

    @Override
    public Object apply(Object o) {
        return DiscountOperateUtil.getCampaignId((IDiscount) o);
    }
}
