/*
 * Picks the delegate for a choose param by campaign type: ORDER_FULL_GOODS_REDUCE gets
 * FullReductionOptionalDishDelegate, and every other type gets LevelCampaignDelegate.
 */
package com.sankuai.ng.business.discount.delegates;

import com.sankuai.ng.business.discount.common.bean.DiscountGoodsChooseParam;
import com.sankuai.ng.consants.enums.campain.CampaignType;

/**
 * 权益委托创建工厂
 */
public final class DiscountDelegateFactory {

    private DiscountDelegateFactory() {
    }

    public static CampaignDelegate create(DiscountGoodsChooseParam param) {
        // Both param and its campaign are dereferenced here, so neither may be null.
        if (param.getCampaign().getCampaignType() == CampaignType.ORDER_FULL_GOODS_REDUCE) {
            // 订单满减商品
            return new FullReductionOptionalDishDelegate(param);
        } else {
            return new LevelCampaignDelegate(param);
        }
    }
}
