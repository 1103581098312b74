/*
 * Base for cart-item rules that depend on an order. It keeps the order and offers two lookups that
 * pass it, along with the item, to OrderDiscountHelper2. One finds the discount used on the item,
 * which may be null. The other finds the item's coupon pay details, marked non-null.
 */
package com.sankuai.ng.business.shoppingcart.sdk.specifications;

import com.sankuai.ng.business.shoppingcart.sdk.helper.OrderDiscountHelper2;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.AbstractOrderPayDetail;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.util.List;

/**
 * 商品规则基类
 */
public abstract class BaseGoodsSpecification implements Specification<IGoods> {

    /**
     * Set once in the constructor; both lookups read it for every item they check.
     */
    protected final Order order;

    public BaseGoodsSpecification(Order order) {
        this.order = order;
    }

    @Nullable
    protected OrderDiscount getDiscount(IGoods goods){
        return OrderDiscountHelper2.findUsedDiscount(order,goods);
    }

    @NonNull
    protected List<AbstractOrderPayDetail> getPayDetails(IGoods goods){
        return OrderDiscountHelper2.getCouponPayDetails(order,goods);
    }
}
