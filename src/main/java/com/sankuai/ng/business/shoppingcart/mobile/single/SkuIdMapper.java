/*
 * Stateless stream function that reads getSkuId from each element cast to
 * ConfigGoodsCampaignInfoParam. The shared INSTANCE is reused because it holds no fields.
 */
package com.sankuai.ng.business.shoppingcart.mobile.single;

import com.annimon.stream.function.Function;
import com.sankuai.ng.business.discount.common.bean.ConfigGoodsCampaignInfoParam;

/**
 * 从营销信息请求参数中获取skuId
 *
 */
class SkuIdMapper implements Function {

    public static final SkuIdMapper INSTANCE;

    static {
        INSTANCE = new SkuIdMapper();
    }

    @Override
    public Object apply(Object obj) {
        return ((ConfigGoodsCampaignInfoParam) obj).getSkuId();
    }
}
