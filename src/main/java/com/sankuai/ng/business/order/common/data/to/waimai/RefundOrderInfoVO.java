/*
 * Carries one refund of a takeaway order for display: its creation time, its number and id, the
 * amount as text, a status code and its list of refund payment records. Only toString goes beyond
 * plain field access, and it prints the first five fields and leaves refundPayList out.
 */
package com.sankuai.ng.business.order.common.data.to.waimai;

import com.sankuai.sjst.rms.ls.order.index.client.vo.detail.WmRefundOrderPay;

import java.util.List;

public class RefundOrderInfoVO {
    /**
     * 退款创建时间
     */
    private String createTime;
    /**
     * 退款单号
     */
    private String refundNo;
    /**
     * 退款id
     */
    private long refundId;
    /**
     * 退款金额
     */
    private String refundAmount;
    /**
     * 退款状态 0:待商家确认 -1:拒绝退款 1:已退款 2:发起投诉待后台确认 3:后台已确认退款
     */
    private int refundStatus;

    /**
     * 退款支付记录列表
     */
    private List<WmRefundOrderPay> refundPayList;

    public List<WmRefundOrderPay> getRefundPayList() {
        return refundPayList;
    }

    /**
     * Stores the list reference as given, without copying it.
     */
    public void setRefundPayList(List<WmRefundOrderPay> refundPayList) {
        this.refundPayList = refundPayList;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getRefundNo() {
        return refundNo;
    }

    public void setRefundNo(String refundNo) {
        this.refundNo = refundNo;
    }

    public long getRefundId() {
        return refundId;
    }

    public void setRefundId(long refundId) {
        this.refundId = refundId;
    }

    public String getRefundAmount() {
        return refundAmount;
    }

    /**
     * Takes the amount as text, and no number parsing or format check happens here.
     */
    public void setRefundAmount(String refundAmount) {
        this.refundAmount = refundAmount;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(int refundStatus) {
        this.refundStatus = refundStatus;
    }

    @Override
    public String toString() {
        // refundId and refundStatus are printed bare while the string fields are quoted, and a
        // null string field prints as null inside its quotes.
        return "RefundOrderInfoVO{" +
                "createTime='" + createTime + '\'' +
                ", refundNo='" + refundNo + '\'' +
                ", refundId=" + refundId +
                ", refundAmount='" + refundAmount + '\'' +
                ", refundStatus=" + refundStatus +
                '}';
    }
}
