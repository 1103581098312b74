package com.sankuai.erp.waiter.ng.dish.menu.utils;

import com.sankuai.erp.waiter.ng.dish.menu.manager.DishMenuManager;
import com.sankuai.erp.waiter.ng.order.bean.OrderDishBean;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSkuV1TO;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateResult;

/**
 * 详情面板上的会员价与活动价。
 */
public final class DishCampaignUtils {

    /** 没有会员价 */
    public static final long NO_PRICE = -1L;

    private DishCampaignUtils() {
    }

    /**
     * 菜品所选规格的会员价（菜单中 sku 的会员价，否则菜品上的会员价）；没有时为 {@link #NO_PRICE}
     */
    public static long getMemberPrice(OrderDishBean bean) {
        if (bean == null || bean.dish == null) {
            return NO_PRICE;
        }
        PosGoodsSkuV1TO sku = DishMenuManager.getInstance().getSku(bean.dish.skuId);
        long memberPrice = sku != null ? sku.memberPrice : bean.dish.memberPrice;
        return memberPrice > 0 ? memberPrice : NO_PRICE;
    }

    /**
     * 一份该规格的菜品按其可用活动算出的价格
     */
    public static long getCampaignPrice(OrderDishBean bean, long skuId) {
        if (bean == null || bean.dish == null) {
            return 0;
        }
        OrderDishBean one = bean.cloneCompleted();
        one.dish.skuId = skuId;
        PosGoodsSkuV1TO sku = DishMenuManager.getInstance().getSku(skuId);
        if (sku != null) {
            one.dish.price = sku.price;
            one.dish.actualPrice = sku.price;
            one.dish.specs = sku.spec;
        }
        DishUtils.setCount(one, 1);
        one.children = null;
        OrderCalculateResult result = DishUtils.calculate(one, true, false);
        return result == null ? one.dish.price : result.getReductionBasePrice();
    }
}
