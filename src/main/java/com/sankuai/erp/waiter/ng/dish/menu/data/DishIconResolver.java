package com.sankuai.erp.waiter.ng.dish.menu.data;

import com.sankuai.erp.ng.waiter.R;
import com.sankuai.ng.consants.enums.campain.CampaignType;

/**
 * 活动类型对应的角标图
 */
public final class DishIconResolver {

    private DishIconResolver() {
    }

    public static int getPromotionIcon(int campaignType) {
        CampaignType type = CampaignType.valueOf(campaignType);
        if (type == null) {
            return R.drawable.nw_campaign_label_disable;
        }
        switch (type) {
            case GOODS_BUY_FREE:
            case GOODS_BUY_SINGLE_FREE:
                return R.drawable.nw_campaign_label_goods_buy_present;
            case GOODS_SPECIAL_PRICE:
            case GOODS_PACKAGE_SPECIAL:
            case GOODS_FULL_SPECIAL:
                return R.drawable.nw_campaign_label_goods_special_price;
            case GOODS_NTH_DISCOUNT:
            case GOODS_NTH_REDUCE:
            case GOODS_NTH_SPECIAL:
                return R.drawable.nw_campaign_label_goods_nth_buy;
            case GOODS_DISCOUNT:
            case GOODS_PACKAGE_DISCOUNT:
            case GOODS_PACKAGE_REDUCE:
            case ORDER_DISCOUNT:
            case ORDER_FULL_DISCOUNT:
                return R.drawable.nw_campaign_label_order_discount;
            case GOODS_FULL_ADDITION:
            case ORDER_FULL_ADDITION:
            case ORDER_FULL_GOODS_REDUCE:
                return R.drawable.nw_campaign_label_additional_purchase;
            case ORDER_FULL_FREE:
                return R.drawable.nw_campaign_label_order_full_present;
            case ORDER_FULL_REDUCE:
                return R.drawable.nw_campaign_label_order_full_reduce;
            case ORDER_MULTI_DISCOUNT:
                return R.drawable.nw_campaign_label_order_category_discount;
            default:
                return R.drawable.nw_campaign_label_disable;
        }
    }
}
