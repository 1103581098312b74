/*
 * Carries an order, a map from goods key to new price, and a description of the operation into a
 * price-change check. All values are stored as given and can be replaced through setters.
 */
package com.sankuai.ng.business.discount.common.bean;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import java.util.Map;

public class CheckModifyPriceParam {
    Order mOrder;
    /**
     * 菜品改价
     */
    Map<String, Long> goodsPriceMap;
    String operateDes;

    public CheckModifyPriceParam(Order order, Map<String, Long> goodsPriceMap, String operateDes) {
        mOrder = order;
        // Keeps the caller's map reference, so entries added to or removed from it afterwards show
        // up through getGoodsPriceMap().
        this.goodsPriceMap = goodsPriceMap;
        this.operateDes = operateDes;
    }

    public Order getOrder() {
        return mOrder;
    }

    public void setOrder(Order mOrder) {
        this.mOrder = mOrder;
    }

    public Map<String, Long> getGoodsPriceMap() {
        return goodsPriceMap;
    }

    public void setGoodsPriceMap(Map<String, Long> goodsPriceMap) {
        this.goodsPriceMap = goodsPriceMap;
    }

    public String getOperateDes() {
        return operateDes;
    }

    public void setOperateDes(String operateDes) {
        this.operateDes = operateDes;
    }
}
