/*
 * Extends the by-id request with a per-item operation: an operation type, a flag to apply it to
 * all items, and a list of item entries. Each entry carries a platform SKU, a quantity held as
 * text, a type, an item number and its own list of child entries of the same class, so entries
 * nest to any depth. There is only the implicit no-arg constructor, so callers fill the request
 * through setters or the public fields, and the inherited acceptOrderType starts at 2.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request.wm;

import java.util.List;

/**
 * 外卖单品操作请求实体类
 */
public class WmOrderOperateGoodsThriftReq extends WmOrderOperateByIdReq {

    public Integer operateType;

    public Boolean isOperateAllGoods;

    public List<OperateGoodsInfo> operateGoodsInfoList;

    private Boolean isCallBackReport;

    public Integer getOperateType() {
        return operateType;
    }

    public void setOperateType(Integer operateType) {
        this.operateType = operateType;
    }

    /**
     * The accessor pair drops the "is" prefix, so bean-based tools see a property named
     * operateAllGoods, while the public field keeps the name isOperateAllGoods.
     */
    public Boolean getOperateAllGoods() {
        return isOperateAllGoods;
    }

    public void setOperateAllGoods(Boolean isOperateAllGoods) {
        this.isOperateAllGoods = isOperateAllGoods;
    }

    public List<OperateGoodsInfo> getOperateGoodsInfoList() {
        return operateGoodsInfoList;
    }

    /**
     * The list is stored as given, not copied, so later changes the caller makes to it show up in
     * this request.
     */
    public void setOperateGoodsInfoList(List<OperateGoodsInfo> operateGoodsInfoList) {
        this.operateGoodsInfoList = operateGoodsInfoList;
    }

    /**
     * Same naming as operateAllGoods: the property is callBackReport. The field is private, so
     * these accessors are the only way to reach it.
     */
    public Boolean getCallBackReport() {
        return isCallBackReport;
    }

    public void setCallBackReport(Boolean isCallBackReport) {
        this.isCallBackReport = isCallBackReport;
    }

    public static class OperateGoodsInfo {

        /**
         * Children use this same class, so each child can hold its own children and form a tree.
         * The list stays null unless set.
         */
        public List<OperateGoodsInfo> subOperateGoodsInfos;

        public String platformItemSku;
        public String quantity;
        public Integer type;
        private String itemNo;

        public List<OperateGoodsInfo> getSubOperateGoodsInfos() {
            return subOperateGoodsInfos;
        }

        public void setSubOperateGoodsInfos(List<OperateGoodsInfo> subOperateGoodsInfos) {
            this.subOperateGoodsInfos = subOperateGoodsInfos;
        }

        public String getPlatformItemSku() {
            return platformItemSku;
        }

        public void setPlatformItemSku(String platformItemSku) {
            this.platformItemSku = platformItemSku;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public String getItemNo() {
            return itemNo;
        }

        public void setItemNo(String itemNo) {
            this.itemNo = itemNo;
        }
    }
}
