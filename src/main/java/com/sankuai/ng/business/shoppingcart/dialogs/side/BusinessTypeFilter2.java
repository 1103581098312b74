/*
 * Keeps a side item when its goods id is on sale per GoodsConfigHelper, when it already has a
 * positive quantity, or when the business type is BANQUET.
 */
package com.sankuai.ng.business.shoppingcart.dialogs.side;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.business.deal.host.common.constants.BusinessType;
import com.sankuai.ng.deal.common.sdk.goods.GoodsConfigHelper;

final class BusinessTypeFilter2 implements Predicate {
    private final BusinessType businessType;

    private BusinessTypeFilter2(BusinessType businessType) {
        this.businessType = businessType;
    }

    public static Predicate create(BusinessType businessType) {
        return new BusinessTypeFilter2(businessType);
    }

    @Override
    public boolean test(Object inputText) {
        // Nulls never reach this cast in SideGroup, since ItemToStreamMapper drops them first.
        SideCartItem v = (SideCartItem) inputText;
        return (GoodsConfigHelper.isSkuOnSale(v.getGoodsId())) || v.getQuantity() > 0 || businessType == BusinessType.BANQUET;
    }
}
