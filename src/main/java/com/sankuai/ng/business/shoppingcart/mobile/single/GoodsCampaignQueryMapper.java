/*
 * Stream function that sends each ConfigGoodsCampaignInfoParam through the presenter's static
 * queryCampaignInfos, using the discount service given at construction, and returns that query's
 * result.
 */
package com.sankuai.ng.business.shoppingcart.mobile.single;

import com.annimon.stream.function.Function;
import com.sankuai.ng.business.discount.common.bean.ConfigGoodsCampaignInfoParam;
import com.sankuai.ng.business.discount.common.interfaces.IDiscountModuleService;

/**
 * 根据请求参数查询商品营销信息
 *
 */
class GoodsCampaignQueryMapper implements Function {
    /**
     * Fixed at construction and passed on every apply call.
     */
    private final IDiscountModuleService discountService;

    public GoodsCampaignQueryMapper(IDiscountModuleService discountService) {
        this.discountService = discountService;
    }

    @Override
    public Object apply(Object param) {
        return PickGoodsDialogPresenter.queryCampaignInfos(discountService, (ConfigGoodsCampaignInfoParam) param);
    }
}
