/*
 * Holds one whole order in memory without mapping to a table: a base record plus lists of goods,
 * payments, discounts, batches, staff and sub-orders, and a service fee. fromBase seeds the order
 * id and poiId from the base, and updateOrderId keeps both ids in step.
 */
package com.sankuai.sjst.rms.ls.order.domain;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class OrderDO {

    private String orderId;

    private Integer poiId;

    private OrderBaseDO base;

    private List<OrderGoodsDO> goods = new ArrayList<>(0);

    private List<OrderPayDO> pays = new ArrayList<>(0);

    private List<OrderDiscountDO> discounts = new ArrayList<>(0);

    private List<OrderBatchDO> batchs = new ArrayList<>(0);

    private List<OrderStaffDO> staffs = new ArrayList<>(0);

    private List<SubOrderDO> subs = new ArrayList<>(0);

    private OrderServiceFeeDO serviceFee;


    /**
     * Reads through base, so it throws NullPointerException when base is unset, as in an instance
     * made by the no-arg constructor.
     */
    public Integer getOrderVersion() {
        return base.getOrderVersion();
    }

    /**
     * The given base must not be null; all the lists start empty.
     */
    public static OrderDO fromBase(OrderBaseDO obdo) {
        OrderDO odo = new OrderDO();
        odo.setOrderId(obdo.getOrderId());
        odo.setPoiId(obdo.getPoiId());
        odo.setBase(obdo);
        return odo;
    }

    /**
     * Only the aggregate and its base get the new id; ids held by goods, pays and other children
     * are left as they were.
     */
    public void updateOrderId(String orderId) {
        this.orderId = orderId;
        if (base != null) {
            base.setOrderId(orderId);
        }
    }

    /**
     * Null items are dropped, and the list is recreated if a setter left it null.
     */
    public void addToGoods(OrderGoodsDO ogdo) {
        if (ogdo == null) {
            return;
        }
        if (goods == null) {
            goods = new ArrayList<OrderGoodsDO>();
        }
        goods.add(ogdo);
    }

    /**
     * Handles null the same way as addToGoods.
     */
    public void addToDiscount(OrderDiscountDO oddo) {
        if (oddo == null) {
            return;
        }
        if (discounts == null) {
            discounts = new ArrayList<>();
        }
        discounts.add(oddo);
    }

}
