/*
 * Stateless stream function that maps each ConfigGoodsCampaignInfo to the presenter's static
 * buildCampaignDesc result. One shared INSTANCE serves every stream.
 */
package com.sankuai.ng.business.shoppingcart.mobile.single;

import com.annimon.stream.function.Function;
import com.sankuai.ng.business.discount.common.bean.ConfigGoodsCampaignInfo;

class GoodsCampaignInfoMapper implements Function {

    public static final GoodsCampaignInfoMapper INSTANCE;

    static {
        INSTANCE = new GoodsCampaignInfoMapper();
    }

    @Override
    public Object apply(Object p1) {
        return PickGoodsDialogPresenter.buildCampaignDesc((ConfigGoodsCampaignInfo)p1);
    }
}
