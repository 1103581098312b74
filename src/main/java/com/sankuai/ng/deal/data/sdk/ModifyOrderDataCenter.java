/*
 * Tracks, in a lazily created singleton, one order under modification together with a modified
 * flag and a pending flag; an order id above zero means a modification is in progress, and
 * clearData returns all three fields to their idle values.
 */
package com.sankuai.ng.deal.data.sdk;

import com.sankuai.ng.common.log.LogHelper;

public final class ModifyOrderDataCenter {
    private static final String TAG = "ModifyOrderDataCenter";

    private long orderId;
    private boolean modifiedFlag;
    private boolean pendingFlag;

    private ModifyOrderDataCenter() {
    }

    public static class Holder {
        private static final ModifyOrderDataCenter INSTANCE = new ModifyOrderDataCenter();
    }

    public static ModifyOrderDataCenter getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Sets the order id and modified flag together but leaves pendingFlag as it was.
     */
    public void startModify(long orderId, boolean flag) {
        this.orderId = orderId;
        this.modifiedFlag = flag;
    }


    /**
     * 清Dc 数据
     */
    public void clearData() {
        LogHelper.info(TAG, "清空数据");
        orderId = 0L;
        modifiedFlag = false;
        pendingFlag = false;
    }

    /**
     * Only positive ids count, so the 0 written by clearData, or a negative id, reads as no
     * modification.
     */
    public boolean hasModifyOrder() {
        return orderId > 0;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }


    public boolean getModifiedFlag() {
        return modifiedFlag;
    }

    public void setModifiedFlag(boolean modifiedFlag) {
        this.modifiedFlag = modifiedFlag;
    }

    public boolean getPendingFlag() {
        return pendingFlag;
    }

    public void setPendingFlag(boolean pendingFlag) {
        this.pendingFlag = pendingFlag;
    }
}
