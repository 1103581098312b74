/*
 * Pairs an order header (DcOrderBase) with its list of DcDish lines, the unit that joins the other
 * bean classes. The setters store references as passed. The constructor and toString defer to a
 * Robust patch when changeQuickRedirect holds one, and toString otherwise returns JsonUtils.toJson
 * of the object.
 */
package com.sankuai.erp.waiter.ng.scanorder.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.platform.component.net.base.NoProGuard;
import com.sankuai.erp.waiter.service.core.utils.JsonUtils;

import java.util.List;

@NoProGuard
public class DcOrder {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 基础订单信息
     */
    private DcOrderBase orderBase;
    /**
     * 菜品信息列表
     */
    private List<DcDish> dishes;

    /**
     * Keeps the caller's list reference; nothing here checks that the dishes' user ids match the
     * header's.
     */
    public void setDishes(List<DcDish> dishes) {
        this.dishes = dishes;
    }

    public void setOrderBase(DcOrderBase orderBase) {
        this.orderBase = orderBase;
    }

    public DcOrder() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "76b34ea88391b565be48be02bba1a2c0", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "76b34ea88391b565be48be02bba1a2c0", new Class[0], Void.TYPE);
        }
    }

    public DcOrderBase getOrderBase() {
        return this.orderBase;
    }

    /**
     * Returns the stored list itself, or null if never set.
     */
    public List<DcDish> getDishes() {
        return this.dishes;
    }

    @Override
    public String toString() {
        // A patched toString returns the patch's String; otherwise the JSON text comes from
        // JsonUtils.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "d81925f8db1b623aeeaaf565fa10f01b", 4611686018427387904L, new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "d81925f8db1b623aeeaaf565fa10f01b", new Class[0], String.class);
        }
        return JsonUtils.toJson(this);
    }
}
