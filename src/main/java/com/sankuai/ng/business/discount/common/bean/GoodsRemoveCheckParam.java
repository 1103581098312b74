/*
 * Carries what the goods-removal check dialog needs: the order, a map from string keys to the
 * count or weight being removed, and a text describing the operation. The constructor sets all
 * three, and setters can replace them; nothing is validated.
 */
package com.sankuai.ng.business.discount.common.bean;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import java.math.BigDecimal;
import java.util.Map;

/**
 * 描述:商品删除检测dialog需要的参数
 */
public class GoodsRemoveCheckParam {

    /**
     * 需要删除的订单
     */
    Order mOrder;

    /**
     * 商品删除的情况，是按件还是按重量
     */
    Map<String, BigDecimal> goodsRemoveCountOrWeight;

    /**
     * 操作外显的类型描述
     */
    String operateDes;

    public GoodsRemoveCheckParam(Order mOrder, Map<String, BigDecimal> goodsRemoveCountOrWeight, String operateDes) {
        this.mOrder = mOrder;
        this.goodsRemoveCountOrWeight = goodsRemoveCountOrWeight;
        this.operateDes = operateDes;
    }

    /**
     * getOrder and setOrder expose the mOrder field.
     */
    public Order getOrder() {
        return mOrder;
    }

    public void setOrder(Order mOrder) {
        this.mOrder = mOrder;
    }

    public Map<String, BigDecimal> getGoodsRemoveCountOrWeight() {
        return goodsRemoveCountOrWeight;
    }

    public void setGoodsRemoveCountOrWeight(Map<String, BigDecimal> goodsRemoveCountOrWeight) {
        this.goodsRemoveCountOrWeight = goodsRemoveCountOrWeight;
    }

    public String getOperateDes() {
        return operateDes;
    }

    public void setOperateDes(String operateDes) {
        this.operateDes = operateDes;
    }
}
