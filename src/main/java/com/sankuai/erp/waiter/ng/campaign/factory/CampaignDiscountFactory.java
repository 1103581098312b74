package com.sankuai.erp.waiter.ng.campaign.factory;

import com.sankuai.erp.standard.logan.LoganLogger;
import com.sankuai.erp.waiter.ng.campaign.util.CampaignRuleUtils;
import com.sankuai.erp.waiter.ng.dish.menu.data.DishCart;
import com.sankuai.erp.waiter.ng.order.bean.OrderDishBean;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CancelDiscountParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountApplyParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountApplyResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountHandleResult;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountCalculator;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountTransformUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 把一个活动优惠用到订单上或从订单上撤下（订单原地修改），并把选中的活动菜带进订单和购物车。
 * 应用和撤销都返回因此从订单上消失的其它优惠（冲突被挤掉的、或被撤下的）。
 */
public class CampaignDiscountFactory {

    private static final String TAG = "CampaignDiscountFactory";
    private static final String REASON = "营销活动";

    private final Order order;
    private final DishCart cart;
    private final OrderDiscount discount;
    private final List<OrderDishBean> dishes;

    private CampaignDiscountFactory(Builder builder) {
        this.order = builder.order;
        this.cart = builder.cart;
        this.discount = builder.discount;
        this.dishes = builder.dishes;
    }

    /**
     * 应用该优惠；有选中的菜时先把它们放进订单（和购物车）。返回被挤掉的其它优惠。
     */
    public List<OrderDiscount> applyDiscount() {
        if (order == null || discount == null) {
            return new ArrayList<>();
        }
        addChosenDishes();
        return apply(discount);
    }

    /**
     * 同 {@link #applyDiscount()}
     */
    public List<OrderDiscount> apply() {
        return applyDiscount();
    }

    /**
     * 选菜被取消：不带选中的菜，按活动的默认方式应用
     */
    public void applyDefault() {
        if (order == null || discount == null) {
            return;
        }
        apply(discount);
    }

    /**
     * 订单上已有同一活动的 old：先撤下它再应用本优惠
     */
    public void replaceDiscount(OrderDiscount old) {
        if (order == null || discount == null) {
            return;
        }
        cancel(old);
        addChosenDishes();
        apply(discount);
    }

    /**
     * 从订单上撤下该优惠（按优惠号或所属活动找到订单上的那一条）。返回撤下的优惠。
     */
    public List<OrderDiscount> cancelDiscount() {
        if (order == null || discount == null) {
            return new ArrayList<>();
        }
        OrderDiscount onOrder = CampaignRuleUtils.getOriginalDiscount(discount, order);
        return onOrder == null ? new ArrayList<>() : cancel(onOrder);
    }

    /**
     * 订单上失效的活动优惠（如已过活动时间）下单前撤下，同 {@link #cancelDiscount()}
     */
    public void execute() {
        cancelDiscount();
    }

    // ------------------------------------------------------------------ helpers

    private List<OrderDiscount> apply(OrderDiscount toApply) {
        List<OrderDiscount> before = copyDiscounts();
        AbstractDiscountDetail detail = DiscountTransformUtils.transform(toApply);
        if (detail == null) {
            LoganLogger.error(TAG, "优惠详情解析失败:" + toApply.discountNo);
            return new ArrayList<>();
        }
        DiscountApplyParam param = new DiscountApplyParam();
        param.setDiscount(detail);
        param.setOrder(order);
        param.setForce(true);
        param.setReason(REASON);
        DiscountApplyResult result = DiscountCalculator.getInstance().applyDiscount(param);
        if (result == null || !result.isSuccess() || result.getOrder() == null) {
            LoganLogger.error(TAG, "应用优惠失败:" + toApply.discountNo);
            return new ArrayList<>();
        }
        takeOver(result.getOrder());
        return removedSince(before, toApply);
    }

    private List<OrderDiscount> cancel(OrderDiscount onOrder) {
        List<OrderDiscount> before = copyDiscounts();
        CancelDiscountParam param = new CancelDiscountParam();
        param.setOrder(order);
        param.setDiscount(onOrder);
        DiscountHandleResult result = DiscountCalculator.getInstance().cancelDiscount(param);
        if (result != null && result.getOrder() != null) {
            takeOver(result.getOrder());
        } else if (order.discounts != null) {
            order.discounts.remove(onOrder);
        }
        return removedSince(before, null);
    }

    /**
     * 选中的活动菜中订单上还没有的，加进订单（和购物车）
     */
    private void addChosenDishes() {
        if (dishes == null || dishes.isEmpty()) {
            return;
        }
        Set<String> goodsNos = new HashSet<>();
        if (order.goods == null) {
            order.goods = new ArrayList<>();
        }
        for (OrderGoods goods : order.goods) {
            if (goods != null) {
                goodsNos.add(goods.no);
            }
        }
        for (OrderDishBean dish : dishes) {
            if (dish == null || dish.dish == null || dish.dish.count <= 0 || goodsNos.contains(dish.dish.no)) {
                continue;
            }
            order.goods.add(dish.dish);
            goodsNos.add(dish.dish.no);
            if (dish.children != null) {
                for (OrderDishBean child : dish.children) {
                    if (child != null && child.dish != null && goodsNos.add(child.dish.no)) {
                        order.goods.add(child.dish);
                    }
                }
            }
            if (cart != null) {
                cart.addDish(dish);
            }
        }
    }

    /**
     * 计算结果写回调用方持有的订单对象
     */
    private void takeOver(Order calculated) {
        if (calculated == order) {
            return;
        }
        order.discounts = calculated.discounts;
        order.goods = calculated.goods;
        if (calculated.base != null) {
            order.base = calculated.base;
        }
    }

    private List<OrderDiscount> copyDiscounts() {
        return order.discounts == null ? new ArrayList<>() : new ArrayList<>(order.discounts);
    }

    /**
     * before 中、现在订单上已没有的优惠（不算 except 本身）
     */
    private List<OrderDiscount> removedSince(List<OrderDiscount> before, OrderDiscount except) {
        Set<String> now = new HashSet<>();
        if (order.discounts != null) {
            for (OrderDiscount d : order.discounts) {
                if (d != null && d.discountNo != null) {
                    now.add(d.discountNo);
                }
            }
        }
        List<OrderDiscount> removed = new ArrayList<>();
        for (OrderDiscount d : before) {
            if (d == null || d.discountNo == null || now.contains(d.discountNo)) {
                continue;
            }
            if (except != null && d.discountNo.equals(except.discountNo)) {
                continue;
            }
            removed.add(d);
        }
        return removed;
    }

    public static class Builder {
        private Order order;
        private DishCart cart;
        private OrderDiscount discount;
        private List<OrderDishBean> dishes;

        public Builder order(Order order) {
            this.order = order;
            return this;
        }

        public Builder setOrder(Order order) {
            return order(order);
        }

        public Builder cart(DishCart cart) {
            this.cart = cart;
            return this;
        }

        public Builder setCart(DishCart cart) {
            return cart(cart);
        }

        public Builder discount(OrderDiscount discount) {
            this.discount = discount;
            return this;
        }

        public Builder setDiscount(OrderDiscount discount) {
            return discount(discount);
        }

        public Builder dishes(List<OrderDishBean> dishes) {
            this.dishes = dishes;
            return this;
        }

        public Builder setDishes(List<OrderDishBean> dishes) {
            return dishes(dishes);
        }

        public CampaignDiscountFactory build() {
            return new CampaignDiscountFactory(this);
        }
    }
}
