/*
 * Carries an order, the goods that changed in it and a description of the operation into a
 * goods-update check. All three are stored as passed in, null included, and any of them can be
 * replaced through setters.
 */
package com.sankuai.ng.business.discount.common.bean;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import java.util.List;

public class CheckGoodsUpdateParam {
    Order mOrder;
    /**
     * Holds the list reference the caller passed in, so later changes to that list are visible
     * through getChangedGoods().
     */
    List<IGoods> changedGoods;
    String operateDes;

    public CheckGoodsUpdateParam(Order order, List<IGoods> changedGoods, String operateDes) {
        mOrder = order;
        this.changedGoods = changedGoods;
        this.operateDes = operateDes;
    }

    public Order getOrder() {
        return mOrder;
    }

    public void setOrder(Order mOrder) {
        this.mOrder = mOrder;
    }

    public List<IGoods> getChangedGoods() {
        return changedGoods;
    }

    public void setChangedGoods(List<IGoods> changedGoods) {
        this.changedGoods = changedGoods;
    }

    public String getOperateDes() {
        return operateDes;
    }

    public void setOperateDes(String operateDes) {
        this.operateDes = operateDes;
    }
}
