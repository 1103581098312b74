/*
 * Holds one raw order log row: the store and order it belongs to, the status change it records,
 * its target, reason and type, a snapshot and extra text, and who logged it and when. It is a
 * plain mutable bean with the no-argument constructor Java supplies and one getter and setter per
 * field. It has no logic of its own and no equals, hashCode or toString, so two instances compare
 * by identity.
 */
package com.sankuai.ng.business.order.common.data.to.account;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class OrderLogVO {
    private String localId;//db主键id
    private int tenantId;//主体id
    private int poiId;//门店id
    /**
     * orderId is a long while logId is a String; they are separate fields, and neither is derived
     * from the other.
     */
    private long orderId;
    private String logId;//订单id
    /**
     * oldStatus and newStatus are raw ints stored as given; nothing checks that they differ or
     * fall within any set of codes.
     */
    private int oldStatus;//原状态
    private int newStatus;
    /**
     * target is an int and targetId a String, set separately with no link enforced between them.
     */
    private int target;//操作目标
    private String reason;//原因
    private int type;//类型
    /**
     * orderSnapshot and extra are unparsed Strings; this class never reads their contents.
     */
    private String orderSnapshot;//快照
    private String extra;
    /**
     * createdTime and operateTime are two distinct long timestamps that both default to 0, and
     * nothing here copies one into the other.
     */
    private long createdTime;//创建时间
    /**
     * creator is an int id, while creatorName and creatorNo are independent Strings that no setter
     * keeps in step with it.
     */
    private int creator;//日志记录人
    private String targetId;
    private String creatorName;
    private String creatorNo;
    private long operateTime;

    public String getLocalId() {
        return localId;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }

    public int getTenantId() {
        return tenantId;
    }

    public void setTenantId(int tenantId) {
        this.tenantId = tenantId;
    }

    public int getPoiId() {
        return poiId;
    }

    public void setPoiId(int poiId) {
        this.poiId = poiId;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public String getLogId() {
        return logId;
    }

    public void setLogId(String logId) {
        this.logId = logId;
    }

    public int getOldStatus() {
        return oldStatus;
    }

    public void setOldStatus(int oldStatus) {
        this.oldStatus = oldStatus;
    }

    public int getNewStatus() {
        return newStatus;
    }

    public void setNewStatus(int newStatus) {
        this.newStatus = newStatus;
    }

    public int getTarget() {
        return target;
    }

    public void setTarget(int target) {
        this.target = target;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getOrderSnapshot() {
        return orderSnapshot;
    }

    public void setOrderSnapshot(String orderSnapshot) {
        this.orderSnapshot = orderSnapshot;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public int getCreator() {
        return creator;
    }

    public void setCreator(int creator) {
        this.creator = creator;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public String getCreatorNo() {
        return creatorNo;
    }

    public void setCreatorNo(String creatorNo) {
        this.creatorNo = creatorNo;
    }

    public long getOperateTime() {
        return operateTime;
    }

    public void setOperateTime(long operateTime) {
        this.operateTime = operateTime;
    }
}
