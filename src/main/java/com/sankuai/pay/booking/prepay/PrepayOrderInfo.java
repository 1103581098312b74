/*
 * Holds the prepay details for an order as read from JSON, exposed through plain getters and
 * setters. Only payTypeModels has a key that differs from its field name. The other fields use
 * their own names as keys under Gson's default naming. Money amounts and times are kept as long
 * and status codes as int, and this class does no checks or conversions on them.
 */
package com.sankuai.pay.booking.prepay;

import com.google.gson.annotations.SerializedName;
import com.sankuai.pay.booking.PayTypeModel;

import java.util.List;

public class PrepayOrderInfo {
    private long orderId;
    private String payTitle;
    private String payUrl;
    private long totalMoney;
    private long couponMoney;
    private int status;
    private int subStatus;
    private int payType;
    private long lastPayTime;
    private long deadline;
    private String tip;

    /**
     * Maps the JSON array named payTypeModelList onto this list.
     */
    @SerializedName(value = "payTypeModelList")
    private List<PayTypeModel> payTypeModels;

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public String getPayTitle() {
        return payTitle;
    }

    public void setPayTitle(String payTitle) {
        this.payTitle = payTitle;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public long getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(long totalMoney) {
        this.totalMoney = totalMoney;
    }

    public long getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(long couponMoney) {
        this.couponMoney = couponMoney;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSubStatus() {
        return subStatus;
    }

    public void setSubStatus(int subStatus) {
        this.subStatus = subStatus;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public long getLastPayTime() {
        return lastPayTime;
    }

    public void setLastPayTime(long lastPayTime) {
        this.lastPayTime = lastPayTime;
    }

    public List<PayTypeModel> getPayTypeModels() {
        return payTypeModels;
    }

    public void setPayTypeModels(List<PayTypeModel> payTypeModels) {
        this.payTypeModels = payTypeModels;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public long getDeadline() {
        return deadline;
    }

    public void setDeadline(long deadline) {
        this.deadline = deadline;
    }

    /**
     * Declared after the accessors that use them; field order has no effect on Java name lookup or
     * on how Gson matches fields by name.
     */
    private String bankName;
    private String bankCode;

    /**
     * A nested holder with public amount and count fields and no accessors; nothing in this class
     * refers to it.
     */
    public static class PriceDetail {
        public long amount;
        public long count;
    }
}
