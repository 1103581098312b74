package com.sankuai.erp.waiter.ng.dish.menu.data;

/**
 * 点菜单行所点的菜：名称、单价（分）、起售数与所用活动的类型
 */
public interface DishInfo {

    String getName();

    int getPrice();

    /**
     * 起售数，至少为 1
     */
    int getMinCount();

    /**
     * 所用活动的类型（{@link com.sankuai.ng.consants.enums.campain.CampaignType} 的值），没有时为 0
     */
    int getPromotionType();
}
