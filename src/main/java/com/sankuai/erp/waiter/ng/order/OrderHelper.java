package com.sankuai.erp.waiter.ng.order;

import com.sankuai.erp.waiter.ng.bean.WaiterUser;
import com.sankuai.ng.checkout.waiter.view.ServiceFeeAdapter;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderBase;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderUnionTypeEnum;

import java.util.ArrayList;

/**
 * Reads of an order the waiter screens share: its state, its dish counts, its service fee text.
 */
public class OrderHelper {

    protected OrderHelper() {
    }

    /**
     * Normalises an order from the local server: the lists it may leave out become empty, so the
     * screens can walk them without null checks.
     */
    public static void handleOrder(Order order) {
        if (order == null) {
            return;
        }
        if (order.goods == null) {
            order.goods = new ArrayList<>();
        }
        if (order.pays == null) {
            order.pays = new ArrayList<>();
        }
        if (order.discounts == null) {
            order.discounts = new ArrayList<>();
        }
        if (order.subs == null) {
            order.subs = new ArrayList<>();
        }
        if (order.staffs == null) {
            order.staffs = new ArrayList<>();
        }
        if (order.serviceFees == null) {
            order.serviceFees = new ArrayList<>();
        }
    }

    /** The parent order of tables united into one (并台). */
    public static boolean isUnionOrder(OrderBase base) {
        return base != null && OrderUnionTypeEnum.PARENT.isEqual(base.unionType);
    }

    /** Another operator holds the order's lock. */
    public static boolean isLocked(OrderBase base) {
        return base != null && base.lockOperatorId > 0 && base.lockOperatorId != WaiterUser.getInstance().getId();
    }

    /** The dishes of the order, placed or in the cart, returned ones left out. */
    public static int getDishCount(Order order) {
        return countDishes(order, GoodsStatusEnum.ORDER.getType()) + countDishes(order, GoodsStatusEnum.TEMP.getType());
    }

    /** The dishes added to the cart and not placed yet. */
    public static int getCartCount(Order order) {
        return countDishes(order, GoodsStatusEnum.TEMP.getType());
    }

    /**
     * Counts the top-level dishes (not a combo's parts: a top-level one has no parentNo or its own no) with that status; a weighed dish counts
     * once, others by their count.
     */
    private static int countDishes(Order order, int status) {
        if (order == null || order.goods == null) {
            return 0;
        }
        int count = 0;
        for (OrderGoods goods : order.goods) {
            if (goods == null || goods.status != status || (goods.parentNo != null && !goods.parentNo.isEmpty() && !goods.parentNo.equals(goods.no))) {
                continue;
            }
            count += goods.isWeight ? 1 : goods.count;
        }
        return count;
    }

    /** Puts the snapshot's content back into order (the order object stays the same). */
    public static void resetOrder(Order order, Order snapshot) {
        if (order == null || snapshot == null) {
            return;
        }
        order.orderId = snapshot.orderId;
        order.orderVersion = snapshot.orderVersion;
        order.poiId = snapshot.poiId;
        order.base = snapshot.base;
        order.goods = snapshot.goods;
        order.pays = snapshot.pays;
        order.discounts = snapshot.discounts;
        order.subs = snapshot.subs;
        order.staffs = snapshot.staffs;
        order.serviceFee = snapshot.serviceFee;
        order.serviceFees = snapshot.serviceFees;
    }

    /** The order's service fee rule in words, e.g. "¥5.00/桌"; "" without a rule. */
    public static String getServiceFeeRuleDesc(Order order) {
        return order == null ? "" : ServiceFeeAdapter.buildRuleText(order.serviceFee);
    }
}
