/*
 * Mutable request carrying an order, its goods, a target id string and an operation type. Each
 * setter returns this, so a request is built by chaining setters after create() and then passed to
 * OperationFactory.
 */
package com.sankuai.ng.deal.common.sdk.goodsOperationLog.operation;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import java.util.List;

public class OperationRequest {
    private Order order;
    private List<IGoods> goods;
    private String targetIds;
    /**
     * Defaults to 0 when never set; both the templator choice and the action building in the
     * factory branch on this value.
     */
    private int operationType;

    public static OperationRequest create() {
        return new OperationRequest();
    }

    public Order getOrder() {
        return order;
    }

    public OperationRequest setOrder(Order order) {
        this.order = order;
        return this;
    }

    public List<IGoods> getGoods() {
        return goods;
    }

    public OperationRequest setGoods(List<IGoods> goods) {
        this.goods = goods;
        return this;
    }

    public String getTargetIds() {
        return targetIds;
    }

    public OperationRequest setTargetIds(String targetIds) {
        this.targetIds = targetIds;
        return this;
    }

    public OperationRequest setOperationType(int operationType) {
        this.operationType = operationType;
        return this;
    }

    public int getOperationType() {
        return operationType;
    }
}
