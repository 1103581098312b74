/*
 * Describes an order detail query as an order id plus five flags. Instances come only from
 * Builder, because the constructor is private, or from buildDefaultWithOrderId. The public setters
 * still allow changes after build. A new instance has every flag false and orderId null.
 */
package com.sankuai.ng.deal.data.sdk.bean.order;

import com.sankuai.ng.deal.data.sdk.DealInitializer;

/**
 * @Description: 获取订单详情的请求
 */
public final class QueryOrderReq {
    /**
     * orderId
     */
    private String orderId;

    /**
     * 是否查询全部
     */
    private boolean queryAll;

    /**
     * 是否检查锁台
     */
    private boolean checkLockTable;

    /**
     * 是否检查订单退款中的状态
     */
    private boolean checkOrderRefundStatus;

    /**
     * 是否处理连接失败事件
     */
    private boolean handleConnectLost;

    /**
     * 是否需要构建抵扣券关联的商品
     */
    private boolean dishVoucherRelateGoods;


    private QueryOrderReq() {

    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public boolean isQueryAll() {
        return queryAll;
    }

    public void setQueryAll(boolean queryAll) {
        this.queryAll = queryAll;
    }

    public boolean isCheckLockTable() {
        return checkLockTable;
    }

    public void setCheckLockTable(boolean checkLockTable) {
        this.checkLockTable = checkLockTable;
    }

    public boolean isCheckOrderRefundStatus() {
        return checkOrderRefundStatus;
    }

    public void setCheckOrderRefundStatus(boolean checkOrderRefundStatus) {
        this.checkOrderRefundStatus = checkOrderRefundStatus;
    }

    public boolean isHandleConnectLost() {
        return handleConnectLost;
    }

    public void setHandleConnectLost(boolean handleConnectLost) {
        this.handleConnectLost = handleConnectLost;
    }

    public boolean isDishVoucherRelateGoods() {
        return dishVoucherRelateGoods;
    }

    public void setDishVoucherRelateGoods(boolean dishVoucherRelateGoods) {
        this.dishVoucherRelateGoods = dishVoucherRelateGoods;
    }

    public static QueryOrderReq buildDefaultWithOrderId(String orderId) {
        // Refund status is checked only when DealInitializer reports a non-POS device; on a POS
        // device the request gets checkOrderRefundStatus false.
        boolean checkOrderRefund = !DealInitializer.getInstance().isPosDevice();
        // Turns on queryAll, checkLockTable and dishVoucherRelateGoods and leaves
        // handleConnectLost at its false default, since the builder is never told to set it.
        return new QueryOrderReq.Builder().setOrderId(orderId).setQueryAll(true).setCheckLockTable(true)
                .setCheckOrderRefundStatus(checkOrderRefund).setDishVoucherRelateGoods(true).build();
    }

    /**
     * Wraps one QueryOrderReq created at construction and writes its private fields directly; each
     * setter returns this for chaining.
     */
    public static class Builder {
        private QueryOrderReq req;

        public Builder() {
            req = new QueryOrderReq();
        }

        public Builder setOrderId(String orderId) {
            req.orderId = orderId;
            return this;
        }

        public Builder setQueryAll(boolean queryAll) {
            req.queryAll = queryAll;
            return this;
        }

        public Builder setCheckLockTable(boolean checkLockTable) {
            req.checkLockTable = checkLockTable;
            return this;
        }

        public Builder setCheckOrderRefundStatus(boolean checkOrderRefundStatus) {
            req.checkOrderRefundStatus = checkOrderRefundStatus;
            return this;
        }

        public Builder setHandleConnectLost(boolean handleConnectLost) {
            req.handleConnectLost = handleConnectLost;
            return this;
        }
        public Builder setDishVoucherRelateGoods(boolean dishVoucherRelateGoods) {
            req.dishVoucherRelateGoods = dishVoucherRelateGoods;
            return this;
        }

        /**
         * Returns the wrapped instance itself, so setter calls on this Builder after build alter
         * the request already returned.
         */
        public QueryOrderReq build() {
            return req;
        }
    }

}
