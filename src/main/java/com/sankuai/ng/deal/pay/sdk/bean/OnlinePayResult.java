/*
 * Holds the outcome of one online payment as plain mutable fields, filled in through setters, and
 * turns it into an OrderPay record with generateOrderPayTO. That conversion copies the id, amount,
 * trade numbers and scene name. It derives the pay type name and receipt mode from payTypeId
 * rather than from the stored name, maps the raw status int to an OrderPayStatusEnum, and can
 * force a failed status. Device type, device id and first level code travel only inside a JSON
 * extra string. Reasons, error code, target, auth code, quick pay, source and force flags stay on
 * this object and appear only in toString.
 */
package com.sankuai.ng.deal.pay.sdk.bean;

import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;
import com.sankuai.ng.deal.data.sdk.transfer.OrderPayExtraHelper;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;
import com.sankuai.ng.deal.pay.sdk.interfaces.OnlinePayApi;
import com.sankuai.sjst.rms.ls.order.common.OrderPayExceptionTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;
import com.sankuai.sjst.erp.ordercenter.thrift.enums.OrderPayTypeEnum;

/**
 *线上支付结果
 *
 */
public class OnlinePayResult {
    public static final int RESULT_SUCCESS = 1;
    public static final int RESULT_RETRY = 2;
    private int processState;
    //取消支付的原因
    private String cancelReason;
    //支付失败的原因
    private String failReason;
    //错误码
    private int errorCode;
    //支付方式
    private OnlinePayApi target;
    /**
     * Copied as is into the OrderPay id by generateOrderPayTO.
     */
    private long id;
    //支付方式id
    private int payTypeId;
    //支付方式名称
    private String payTypeName;
    //支付金额(待支付的金额)
    private long payed;
    //第三方交易号
    private String tradeNo;
    /**
     * Raw status code that generateOrderPayTO maps through OrderPayStatusEnum.getByStatus, unless
     * the caller reports a failure, in which case it is replaced with PAY_FAIL.
     */
    private int status;
    private String authCode;
    private boolean isQuickPay;
    /**
     * Device type, device id and first level code are not OrderPay fields, so generateOrderPayTO
     * writes them into the JSON extra instead.
     */
    private String b2cDeviceType;
    private String b2cDeviceId;
    private String firstLevelCode;
    /**
     * Like authCode, isQuickPay and forceOperate, this value is not carried into the OrderPay
     * built by generateOrderPayTO.
     */
    private int source;
    private int forceOperate;
    /**
     * 上游交易流水号
     */
    private String pTradeno;
    /**
     * 支付场景名称
     */
    private String paySceneName;

    /**
     * 分摊优惠结果
     */
    private String shareDiscountAmountDetailExt;

    public int getProcessState() {
        return processState;
    }

    public void setProcessState(int processState) {
        this.processState = processState;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public String getFailReason() {
        return failReason;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public OnlinePayApi getTarget() {
        return target;
    }

    public void setTarget(OnlinePayApi target) {
        this.target = target;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getPayTypeId() {
        return payTypeId;
    }

    public void setPayTypeId(int payTypeId) {
        this.payTypeId = payTypeId;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    public String getFirstLevelCode() {
        return firstLevelCode;
    }

    public void setFirstLevelCode(String firstLevelCode) {
        this.firstLevelCode = firstLevelCode;
    }

    public long getPayed() {
        return payed;
    }

    public void setPayed(long payed) {
        this.payed = payed;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public boolean isQuickPay() {
        return isQuickPay;
    }

    public void setQuickPay(boolean quickPay) {
        this.isQuickPay = quickPay;
    }

    public String getB2cDeviceType() {
        return b2cDeviceType;
    }

    public void setB2cDeviceType(String b2cDeviceType) {
        this.b2cDeviceType = b2cDeviceType;
    }

    public String getB2cDeviceId() {
        return b2cDeviceId;
    }

    public void setB2cDeviceId(String b2cDeviceId) {
        this.b2cDeviceId = b2cDeviceId;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getForceOperate() {
        return forceOperate;
    }

    public void setForceOperate(int forceOperate) {
        this.forceOperate = forceOperate;
    }

    public String getpTradeno() {
        return pTradeno;
    }

    public void setpTradeno(String pTradeno) {
        this.pTradeno = pTradeno;
    }

    public String getPaySceneName() {
        return paySceneName;
    }

    public void setPaySceneName(String paySceneName) {
        this.paySceneName = paySceneName;
    }

    public String getShareDiscountAmountDetailExt() {
        return shareDiscountAmountDetailExt;
    }

    public void setShareDiscountAmountDetailExt(String shareDiscountAmountDetailExt) {
        this.shareDiscountAmountDetailExt = shareDiscountAmountDetailExt;
    }

    /**
     * Concatenates every field for logging, with target printed through its own toString. Null
     * strings print as null inside the quotes.
     */
    @Override
    public String toString() {
        return "OnlinePayResult{" +
                "processState=" + processState +
                ", cancelReason='" + cancelReason + '\'' +
                ", failReason='" + failReason + '\'' +
                ", errorCode=" + errorCode +
                ", target=" + target +
                ", id=" + id +
                ", payTypeId=" + payTypeId +
                ", payTypeName='" + payTypeName + '\'' +
                ", payed=" + payed +
                ", tradeNo='" + tradeNo + '\'' +
                ", status=" + status +
                ", authCode='" + authCode + '\'' +
                ", isQuickPay=" + isQuickPay +
                ", b2cDeviceType='" + b2cDeviceType + '\'' +
                ", b2cDeviceId='" + b2cDeviceId + '\'' +
                ", source=" + source +
                ", forceOperate=" + forceOperate +
                ", pTradeno='" + pTradeno + '\'' +
                ", paySceneName='" + paySceneName + '\'' +
                ", shareDiscountAmountDetailExt='" + shareDiscountAmountDetailExt + '\'' +
                '}';
    }

    /**
     * Builds a new OrderPay on each call, so changing that record later does not touch this
     * result. Pass isPayFailed true to record the payment as failed with a pay exception type,
     * whatever status this object holds.
     */
    public OrderPay generateOrderPayTO(boolean isPayFailed) {
        OrderPay orderPayTo = new OrderPay();
        orderPayTo.setId(this.id);
        orderPayTo.setPayType(this.payTypeId);
        // The name comes from a lookup on the pay type id, not from payTypeName, so any name set
        // on this object is ignored here.
        orderPayTo.setPayTypeName(PayHelper.getPayTypeNameById(this.payTypeId));
        orderPayTo.setPayed(this.payed);
        orderPayTo.setStatus(OrderPayStatusEnum.getByStatus(this.status));
        // Records built here are always of type PAY, even for a failed attempt.
        orderPayTo.setType(OrderPayTypeEnum.PAY);
        orderPayTo.setTradeNo(this.tradeNo);
        orderPayTo.setpTradeno(this.pTradeno);
        orderPayTo.setPaySceneName(this.paySceneName);

        // Runs after the status mapping above so that the failure status overwrites it; moving it
        // earlier would let the mapped status win. Example: if status holds a success code and
        // isPayFailed is true, the record still ends up as PAY_FAIL with PAY_EXCEPTION as its
        // exception type.
        if (isPayFailed) {
            orderPayTo.setStatus(OrderPayStatusEnum.PAY_FAIL);
            orderPayTo.setPayExceptionType(OrderPayExceptionTypeEnum.PAY_EXCEPTION.getCode());
        }

        OrderPayExtraHelper.OnlinePayExtra extra = new OrderPayExtraHelper.OnlinePayExtra();
        extra.setB2cDeviceId(this.b2cDeviceId);
        extra.setB2cDeviceType(this.b2cDeviceType);
        extra.setFirstLevelCode(this.firstLevelCode);
        // The receipt flag is derived from the pay type id, so the receive mode follows the pay
        // type rather than any field of this object.
        extra.setReceiptFlag(PayHelper.getReceiveMode(this.payTypeId));

        // The extra is stored as a JSON string, so readers must parse it back into OnlinePayExtra
        // to reach the device fields.
        orderPayTo.setExtra(GsonUtils.toJson(extra));
        return orderPayTo;
    }
}
