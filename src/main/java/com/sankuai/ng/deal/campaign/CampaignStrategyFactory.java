package com.sankuai.ng.deal.campaign;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;

/**
 * 操作订单时，针对具体的订单类型优惠操作执行策略（快餐or老订台）
 *
 */

public final class CampaignStrategyFactory {

    private CampaignStrategyFactory() {
    }

    /**
     * Returns null for a null order or a missing base. FAST_FOOD orders get
     * FastFoodCampaignStrategy; every other business type gets TableOrderCampaignStrategy.
     */
    public static CampaignStrategy createStrategy(Order order) {
        if (order == null || order.getBase() == null) {
            return null;
        }
        if (order.getBase().getBusinessType() == OrderBusinessTypeEnum.FAST_FOOD) {
            // 快餐操作模式
            return new FastFoodCampaignStrategy(order);
        } else {
            // 老订台操作模式
            return new TableOrderCampaignStrategy(order);
        }
    }
}
