/*
 * Collects the inputs for moving goods to another table or order. These are the source order id
 * and version, the target table and order, the goods list, a reason, flags for related campaign
 * goods, force and batch mode, and the table-opening request for the target. Fields are set only
 * through the nested Builder and read through getters. Nothing is validated or defaulted, so unset
 * strings and lists read as null and numbers read as zero.
 */
package com.sankuai.ng.deal.data.sdk.bean.goods;

import java.util.List;

/**
 * @description: 转菜参数
 */
public class GoodsTransferParam {
    /**
     * 转菜原因
     */
    String reason;
    /**
     * 当前订单ID
     */
    String orderID;
    /**
     * 订单版本
     */
    int orderVersion;
    /**
     * 目标桌ID
     */
    int targetTableId;
    /**
     * 目标桌订单ID
     */
    String targetOrderId;
    /**
     * 是否转换关联菜品
     */
    boolean transferCampaignRelatedGoods;
    /**
     * 转菜的菜品列表
     */
    List<Goods> goodsList;
    /**
     * 开桌参数
     */
    GoodsTransferTableReq goodsTransferTableReq;
    /**
     * 是否强制转菜
     */
    boolean force;
    /**
     * 是否批量转菜
     */
    boolean isBatch;

    public String getReason() {
        return reason;
    }

    public String getOrderID() {
        return orderID;
    }

    public int getOrderVersion() {
        return orderVersion;
    }

    public int getTargetTableId() {
        return targetTableId;
    }

    public String getTargetOrderId() {
        return targetOrderId;
    }

    public boolean isTransferCampaignRelatedGoods() {
        return transferCampaignRelatedGoods;
    }

    public List<Goods> getGoodsList() {
        return goodsList;
    }

    /**
     * Returned as stored; its provide method turns it into an OpenTableTradeReq.
     */
    public GoodsTransferTableReq getGoodsTransferTableReq() {
        return goodsTransferTableReq;
    }

    public boolean isForce() {
        return force;
    }

    public boolean isBatch() {
        return isBatch;
    }

    public static class Builder {
        /**
         * The builder holds one instance from creation and changes it in place. build returns that
         * same object, so setters called after build, or a second build, change and return the
         * parameter already built.
         */
        GoodsTransferParam goodsTransferParam = new GoodsTransferParam();

        public Builder setReason(String reason) {
            goodsTransferParam.reason = reason;
            return this;
        }

        public Builder setOrderID(String orderID) {
            goodsTransferParam.orderID = orderID;
            return this;
        }

        public Builder setOrderVersion(int orderVersion) {
            goodsTransferParam.orderVersion = orderVersion;
            return this;
        }

        public Builder setTargetTableId(int targetTableId) {
            goodsTransferParam.targetTableId = targetTableId;
            return this;
        }

        public Builder setTargetOrderId(String targetOrderId) {
            goodsTransferParam.targetOrderId = targetOrderId;
            return this;
        }

        public Builder setTransferCampaignRelatedGoods(boolean transferCampaignRelatedGoods) {
            goodsTransferParam.transferCampaignRelatedGoods = transferCampaignRelatedGoods;
            return this;
        }

        /**
         * The list is stored by reference, so later changes to the caller's list show up in the
         * parameter.
         */
        public Builder setGoodsList(List<Goods> goodsList) {
            goodsTransferParam.goodsList = goodsList;
            return this;
        }

        public Builder setGoodsTransferTableReq(GoodsTransferTableReq goodsTransferTableReq) {
            goodsTransferParam.goodsTransferTableReq = goodsTransferTableReq;
            return this;
        }

        public Builder setForce(boolean force) {
            goodsTransferParam.force = force;
            return this;
        }

        public Builder setBatch(boolean isBatch) {
            goodsTransferParam.isBatch = isBatch;
            return this;
        }

        public GoodsTransferParam build() {
            return goodsTransferParam;
        }

    }

}
