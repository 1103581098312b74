/*
 * Shared function that converts a selected row into a CampaignUseLevel through toUseLevel,
 * carrying only the row's threshold count.
 */
package com.sankuai.ng.business.discount.mobile.presenter;

import com.sankuai.ng.business.shoppingcart.vo.ExtendedCartItemGroup;

class UseLevelMapper implements com.annimon.stream.function.Function {
    public static final UseLevelMapper INSTANCE = new UseLevelMapper();

    @Override
    public Object apply(Object item) {
        return CampaignLevelPresenter.toUseLevel((ExtendedCartItemGroup) item);
    }
}
