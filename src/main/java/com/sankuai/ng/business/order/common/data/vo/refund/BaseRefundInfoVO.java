package com.sankuai.ng.business.order.common.data.vo.refund;

import com.sankuai.ng.business.order.common.data.vo.common.OrderListVO;

/**
 * Base of the refund order rows: an order list row (so refund rows share the order list) with the
 * refund order's ids, times, status and reason texts. Subclasses may keep some of these in their
 * own fields by overriding the accessors.
 */
public class BaseRefundInfoVO extends OrderListVO {
    /**
     * 退款单id
     */
    private String refundOrderId;

    /**
     * 退款单号
     */
    private String refundOrderNo;

    /**
     * 原订单id
     */
    private String originalOrderId;

    /**
     * 原订单号
     */
    private String originalOrderNo;

    /**
     * 营业日
     */
    private String businessDay;

    /**
     * 手工取餐号
     */
    private String manualPickupNo;

    /**
     * 退款单版本
     */
    private int orderVersion;

    /**
     * 退款时间
     */
    private String refundTime;

    /**
     * 退款确认时间
     */
    private String refundConfirmTime;

    /**
     * 退款单状态文案
     */
    private String refundOrderStatus;

    /**
     * 退款原因
     */
    private String refundReason;

    /**
     * 退款操作人
     */
    private String refundStaffName;

    /**
     * 退款单来源, RefundOrderSourceEnum
     */
    private int source;

    /**
     * 主食份数/就餐人数文案
     */
    private String stapleFoodCustomerCounts;

    public String getRefundOrderId() {
        return refundOrderId;
    }

    public void setRefundOrderId(String refundOrderId) {
        this.refundOrderId = refundOrderId;
    }

    public String getRefundOrderNo() {
        return refundOrderNo;
    }

    public void setRefundOrderNo(String refundOrderNo) {
        this.refundOrderNo = refundOrderNo;
    }

    public String getOriginalOrderId() {
        return originalOrderId;
    }

    public void setOriginalOrderId(String originalOrderId) {
        this.originalOrderId = originalOrderId;
    }

    public String getOriginalOrderNo() {
        return originalOrderNo;
    }

    public void setOriginalOrderNo(String originalOrderNo) {
        this.originalOrderNo = originalOrderNo;
    }

    public String getBusinessDay() {
        return businessDay;
    }

    public void setBusinessDay(String businessDay) {
        this.businessDay = businessDay;
    }

    public String getManualPickupNo() {
        return manualPickupNo;
    }

    public void setManualPickupNo(String manualPickupNo) {
        this.manualPickupNo = manualPickupNo;
    }

    public int getOrderVersion() {
        return orderVersion;
    }

    public void setOrderVersion(int orderVersion) {
        this.orderVersion = orderVersion;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }

    public String getRefundConfirmTime() {
        return refundConfirmTime;
    }

    public void setRefundConfirmTime(String refundConfirmTime) {
        this.refundConfirmTime = refundConfirmTime;
    }

    public String getRefundOrderStatus() {
        return refundOrderStatus;
    }

    public void setRefundOrderStatus(String refundOrderStatus) {
        this.refundOrderStatus = refundOrderStatus;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public String getRefundStaffName() {
        return refundStaffName;
    }

    public void setRefundStaffName(String refundStaffName) {
        this.refundStaffName = refundStaffName;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public String getStapleFoodCustomerCounts() {
        return stapleFoodCustomerCounts;
    }

    public void setStapleFoodCustomerCounts(String stapleFoodCustomerCounts) {
        this.stapleFoodCustomerCounts = stapleFoodCustomerCounts;
    }
}
