/*
 * Matches items that are free of discount and payment. Null items and inner dishes fail, as does
 * any item with a discount, whatever its mode, or with pay details. Unlike
 * CustomDiscountSpecification, status is not checked, so a cancelled item can pass.
 */
package com.sankuai.ng.business.shoppingcart.sdk.specifications;

import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

/**
 * @dest: 未支付商品
 */
public final class UnpaidGoodsSpecification extends BaseGoodsSpecification {

    public UnpaidGoodsSpecification(Order order) {
        super(order);
    }

    @Override
    public boolean isSatisfiedBy(IGoods goods) {
        if (goods == null) {
            return false;
        }

        // 内部菜品不满足
        if (goods.isInnerDish()) {
            return false;
        }

        // 已有优惠 不满足
        if (getDiscount(goods) != null) {
            return false;
        }

        // 已支付 不满足
        if (!CollectionUtils.isEmpty(getPayDetails(goods))) {
            return false;
        }
        return true;
    }
}
