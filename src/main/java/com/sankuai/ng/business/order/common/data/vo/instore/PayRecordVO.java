/*
 * Payment or refund record for an order, with recordType choosing between the TYPE_PAY and
 * TYPE_REFUND amounts. Setters fill it. canPay, canRefund, isFinished and isDisplayable are
 * derived from the cancelled, finished and hasPaid flags and the trade status. buildTitle,
 * buildDescription and buildFailReason format text from the same fields, and getActiveTitle
 * switches between the refund and display titles on canPay.
 */
package com.sankuai.ng.business.order.common.data.vo.instore;

import com.sankuai.ng.business.order.constants.enums.TradeStatusEnum;
import com.sankuai.ng.business.order.utils.OrderFormatUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.StringUtils;

public class PayRecordVO {
    protected long tradeNo;
    protected String typeLabel;
    private int subType;
    protected String payName;
    private int tradeStatus;
    private long payAmount;
    protected long refundAmount;
    protected long refundPayNo;
    protected long refundSerialNo;
    private int count;
    private int recordType;
    private String displayTitle;
    private String refundTitle;
    private String extraInfo;
    private String remark;
    private String failReason;
    private boolean cancelled;
    private boolean finished;
    private boolean hasPaid;
    private boolean isRefund;
    /** 1 when the pay status is REFUNDFAIL, otherwise 0. */
    private int refundFailed;

    public static final int TYPE_PAY = 0;
    public static final int TYPE_REFUND = 1;

    public static final String HINT_ACCEPT_AFTER_REVERSE = "请反结账后到“接单>扫码点餐”页面接单";
    public static final String HINT_REJECT_OFFLINE = "请到“接单>扫码点餐”页面拒单后线下处理";

    public static final String ABNORMAL_PAY_TEXT = "异常支付";
    public static final String ABNORMAL_REFUND_TEXT = "异常退款";

    private static final String PAY_RECORD_FORMAT = "%1$s 收到1笔%2$s";
    private static final String AMOUNT_FORMAT = "金额%1s 流水号:%2$s %3$s";

    public int getSubType() {
        return subType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public String buildTitle() {
        // payName fills the first slot. The second slot gets ABNORMAL_PAY_TEXT when recordType is
        // TYPE_PAY, and ABNORMAL_REFUND_TEXT for any other value, including values other than 0
        // and 1.
        return OrderFormatUtils.formatString(PAY_RECORD_FORMAT, payName, recordType == TYPE_PAY ? ABNORMAL_PAY_TEXT : ABNORMAL_REFUND_TEXT);
    }

    public String buildDescription() {
        // typeLabel must be non-null, since new StringBuilder(null) throws NullPointerException.
        StringBuilder builder = new StringBuilder(typeLabel);
        builder.append("：");
        // The amount follows recordType, while the serial-number branch below follows isRefund,
        // and the two are set independently. A TYPE_PAY record with isRefund true prints payAmount
        // next to a refund serial number.
        builder.append(MoneyUtils.formatYuanBoxed(recordType == TYPE_PAY ? payAmount : refundAmount));
        if (!isRefund) {
            builder.append(" 流水号：");
            builder.append(tradeNo);
        } else if (isRefund) {
            builder.append(" 退款流水号：");
            // refundPayNo wins when non-zero; otherwise refundSerialNo is printed even if it is
            // also 0. For example, refundPayNo 0 and refundSerialNo 88 give " 退款流水号：88".
            if (refundPayNo != 0) {
                builder.append(refundPayNo);
            } else {
                builder.append(refundSerialNo);
            }
        }
        return builder.toString();
    }

    public boolean canRefund() {
        // Blocked when cancelled or when the trade status equals REFUNDING or REFUNDSUCCESS; a
        // REFUNDFAIL status still allows it.
        return !cancelled && TradeStatusEnum.REFUNDING.getStatus() != this.tradeStatus && TradeStatusEnum.REFUNDSUCCESS.getStatus() != this.tradeStatus;
    }

    public void setHasPaid(boolean hasPaid) {
        this.hasPaid = hasPaid;
    }

    public boolean canPay() {
        // Requires hasPaid, not cancelled, not finished, and a status outside the three refund
        // states checked by isRefundStatus.
        return !cancelled && !finished && !isRefundStatus() && hasPaid;
    }

    public boolean isFinished() {
        return !cancelled && finished;
    }

    public boolean isDisplayable() {
        // A record that canPay is hidden. When isFinished is true, cancelled must be false, so the
        // next branch returns false. Every other case returns true.
        if (canPay()) {
            return false;
        }

        if (isFinished()) {
            return cancelled;
        }

        return true;
    }

    public long getAmount() {
        // recordType 0 returns payAmount; any other value returns refundAmount.
        if (recordType == TYPE_PAY) {
            return payAmount;
        } else {
            return refundAmount;
        }
    }

    /**
     * True for REFUNDSUCCESS, REFUNDING or REFUNDFAIL; canPay uses it to rule out payment on
     * refund-state records.
     */
    private boolean isRefundStatus() {
        return this.tradeStatus == TradeStatusEnum.REFUNDSUCCESS.getStatus() ||
                this.tradeStatus == TradeStatusEnum.REFUNDING.getStatus() ||
                this.tradeStatus == TradeStatusEnum.REFUNDFAIL.getStatus();
    }

    public String buildFailReason() {
        // Empty when cancelled, when the remark equals "待处理", or when no fail reason is set;
        // otherwise the reason is prefixed with its label.
        if (cancelled
                || StringUtils.contentEquals("待处理", getRemark())
                || StringUtils.isEmpty(failReason)) {
            return "";
        }

        return OrderFormatUtils.formatString("失败原因：%1$s", failReason);
    }

    public String getActiveTitle() {
        // Uses refundTitle while canPay holds and displayTitle otherwise; either may be null until
        // its setter runs.
        return canPay() ? refundTitle : displayTitle;
    }

    public String getTypeLabel() {
        return typeLabel;
    }

    public int getTradeStatus() {
        return tradeStatus;
    }

    public String getRemark() {
        return remark;
    }

    public long getTradeNo() {
        return tradeNo;
    }

    public long getPayAmount() {
        return payAmount;
    }

    public boolean isRefund() {
        return isRefund;
    }

    public long getRefundSerialNo() {
        return refundSerialNo;
    }

    public int getCount() {
        return count;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public long getRefundPayNo() {
        return refundPayNo;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setRefundTitle(String refundTitle) {
        this.refundTitle = refundTitle;
    }

    public void setPayAmount(long payAmount) {
        this.payAmount = payAmount;
    }

    public void setDisplayTitle(String displayTitle) {
        this.displayTitle = displayTitle;
    }

    public void setRefund(boolean refund) {
        isRefund = refund;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setRefundSerialNo(long refundSerialNo) {
        this.refundSerialNo = refundSerialNo;
    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public void setRefundAmount(long refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setTradeStatus(int tradeStatus) {
        this.tradeStatus = tradeStatus;
    }

    public void setTradeNo(long tradeNo) {
        this.tradeNo = tradeNo;
    }

    public void setTypeLabel(String typeLabel) {
        this.typeLabel = typeLabel;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public void setRefundPayNo(long refundPayNo) {
        this.refundPayNo = refundPayNo;
    }

    public void setPayName(String payName) {
        this.payName = payName;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setRefundFailed(int refundFailed) {
        this.refundFailed = refundFailed;
    }
}
