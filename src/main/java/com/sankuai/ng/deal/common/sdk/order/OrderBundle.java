/*
 * Carries the result of an order operation: the order in two forms, the original order snapshot,
 * the full goods list, the goods added, removed and given as gifts, and a cancelled flag. The
 * nested builder fills instances by writing its fields straight into a new bundle, since the
 * bundle has no setters. The static isEmpty check then tells callers whether a bundle holds any
 * goods change or a cancellation.
 */
package com.sankuai.ng.deal.common.sdk.order;

import com.google.common.collect.Lists;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import java.util.List;

public class OrderBundle {
    /**
     * Package-private fields with no setters; the builder in this class assigns them directly, and
     * other classes in this package could as well.
     */
    OrderTO orderTO;
    Order order;
    //原始的订单数据
    OrderTO originalOrderTO;
    //订单商品列表
    List<OrderGoods> goodsList = Lists.newArrayList();
    //新增的商品列表
    List<OrderGoods> addedGoods = Lists.newArrayList();
    //删除的商品列表
    List<OrderGoods> removedGoods = Lists.newArrayList();
    //赠品列表
    List<OrderGoods> giftGoods = Lists.newArrayList();

    //订单是否取消
    boolean cancelled;

    public List<OrderGoods> getGoodsList() {
        return goodsList;
    }

    public List<OrderGoods> getAddedGoods() {
        return addedGoods;
    }

    public List<OrderGoods> getRemovedGoods() {
        return removedGoods;
    }

    public List<OrderGoods> getGiftGoods() {
        return giftGoods;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public Order getOrder() {
        return order;
    }

    public OrderTO getOrderTO() {
        return orderTO;
    }

    public OrderTO getOriginalOrderTO() {
        return originalOrderTO;
    }

    /**
     * A bundle counts as empty when EmptyUtils judges the bundle itself empty, or when all four
     * goods lists are empty and the order is not cancelled; orderTO, order and originalOrderTO are
     * never looked at. For example, a bundle with no goods but cancelled set to true is not empty,
     * while one holding only an orderTO is.
     */
    public static boolean isEmpty(OrderBundle orderBundle) {
        return EmptyUtils.isEmptyObject(orderBundle) ||
                (EmptyUtils.isEmptyObject(orderBundle.getAddedGoods()) &&
                        EmptyUtils.isEmptyObject(orderBundle.getGiftGoods()) &&
                        EmptyUtils.isEmptyObject(orderBundle.getRemovedGoods()) &&
                        EmptyUtils.isEmptyObject(orderBundle.getGoodsList()) &&
                        !orderBundle.isCancelled());
    }

    public static final class OrderBundleBuilder {
        OrderTO orderTO;
        Order order;
        OrderTO originalOrderTO;
        /**
         * Each list starts as a new empty list, so a list that was never set reaches the bundle as
         * empty rather than null; calling a setter with null replaces that default.
         */
        List<OrderGoods> goodsList = Lists.newArrayList();
        List<OrderGoods> addedGoods = Lists.newArrayList();
        List<OrderGoods> removedGoods = Lists.newArrayList();
        List<OrderGoods> giftGoods = Lists.newArrayList();
        boolean cancelled;

        private OrderBundleBuilder() {
        }

        public static OrderBundleBuilder newBuilder() {
            return new OrderBundleBuilder();
        }

        public OrderBundleBuilder setOrderTO(OrderTO orderTO) {
            this.orderTO = orderTO;
            return this;
        }

        public OrderBundleBuilder setOrder(Order order) {
            this.order = order;
            return this;
        }

        public OrderBundleBuilder setGoodsList(List<OrderGoods> goodsList) {
            this.goodsList = goodsList;
            return this;
        }

        public OrderBundleBuilder setAddedGoods(List<OrderGoods> addedGoods) {
            this.addedGoods = addedGoods;
            return this;
        }

        public OrderBundleBuilder setRemovedGoods(List<OrderGoods> removedGoods) {
            this.removedGoods = removedGoods;
            return this;
        }

        public OrderBundleBuilder setGiftGoods(List<OrderGoods> giftGoods) {
            this.giftGoods = giftGoods;
            return this;
        }

        public OrderBundleBuilder setCancelled(boolean cancelled) {
            this.cancelled = cancelled;
            return this;
        }

        public OrderBundleBuilder setOriginalOrderTO(OrderTO originalOrderTO) {
            this.originalOrderTO = originalOrderTO;
            return this;
        }

        /**
         * Copies references, not contents, so the bundle and the builder share the same list
         * objects; a builder reused after build hands the same lists to every bundle it makes.
         */
        public OrderBundle build() {
            OrderBundle orderBundle = new OrderBundle();
            orderBundle.orderTO = this.orderTO;
            orderBundle.goodsList = this.goodsList;
            orderBundle.giftGoods = this.giftGoods;
            orderBundle.cancelled = this.cancelled;
            orderBundle.order = this.order;
            orderBundle.addedGoods = this.addedGoods;
            orderBundle.removedGoods = this.removedGoods;
            orderBundle.originalOrderTO = this.originalOrderTO;
            return orderBundle;
        }
    }
}
