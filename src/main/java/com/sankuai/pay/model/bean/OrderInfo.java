/*
 * Holds the server's reply to an order-creation call as a Gson-mapped bean built on BaseResult,
 * carrying totals, fees, voucher, credit, points, campaign discount, payment options and big-order
 * items. Most fields take their JSON key from @SerializedName, while credit, items and warning are
 * matched by their own field names. The three warning accessors share one gate, hasWarning, so
 * callers get an empty string or a zero code instead of touching a null warning. The remaining
 * getters and setters only copy values without checks, so a list stays null when Gson finds no key
 * for it.
 */
package com.sankuai.pay.model.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.sankuai.model.JsonBean;
import com.sankuai.model.rpc.BaseResult;

import java.util.List;

@JsonBean
public class OrderInfo extends BaseResult {

    @SerializedName("orderid")
    private long orderId;
    @SerializedName("totalfee")
    private double total;
    @SerializedName("deliveryfee")
    private double deliveryFreight;
    @SerializedName("needverify")
    private boolean needVerifyPhone;
    @SerializedName("cardcode")
    private String voucherCode;
    @SerializedName("cardvalue")
    private double voucherValue;
    @SerializedName("usecredit")
    private boolean canUseCredit;
    private double credit;
    @SerializedName("nocredit")
    private boolean creditDisabled;
    @SerializedName("defaultpay")
    private int defaultPayId;
    @SerializedName("pay")
    private List<Payment> payments;
    @SerializedName("code")
    private String lotteryCode;
    @SerializedName("pointtotal")
    private int pointTotal;
    @SerializedName("pointtips")
    private String pointTips;
    @SerializedName("pointchoice")
    private List<PointChoice> pointChoices;
    @SerializedName("campaignid")
    private int discountId;
    @SerializedName("campaignmoney")
    private double discount;
    @SerializedName("campaigndesc")
    private String discountDesc;
    @SerializedName("bigorderid")
    private long bigOrderId;
    /**
     * items and warning are likewise matched by field name, so each stays null when the reply
     * lacks a key of that exact name.
     */
    private List<BigOrderItem> items;
    private Warning warning;

    /**
     * A warning counts only when it exists and its message is non-empty; TextUtils.isEmpty treats
     * null and "" alike, so a warning carrying only a code is treated as no warning at all.
     */
    public boolean hasWarning() {
        if (warning != null && !TextUtils.isEmpty(warning.getMsg())) {
            return true;
        }
        return false;
    }

    /**
     * Falls back to an empty string rather than null, so the result can be shown directly without
     * a null check.
     */
    public String getWarningMsg() {
        return hasWarning() ? warning.getMsg() : "";
    }

    /**
     * Returns 0 whenever hasWarning is false, including for a warning whose code is set but whose
     * message is blank; for example, code 3 with an empty message reports 0.
     */
    public int getWarningCode() {
        return hasWarning() ? warning.getCode() : 0;
    }

    public void setWarning(Warning warning) {
        this.warning = warning;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public double getDeliveryFreight() {
        return deliveryFreight;
    }

    public void setDeliveryFreight(double deliveryFreight) {
        this.deliveryFreight = deliveryFreight;
    }

    public double getCredit() {
        return credit;
    }

    public void setCredit(double credit) {
        this.credit = credit;
    }

    public boolean canUseCredit() {
        return canUseCredit;
    }

    public void setCanUseCredit(boolean canUseCredit) {
        this.canUseCredit = canUseCredit;
    }

    public String getVoucherCode() {
        return voucherCode;
    }

    public void setVoucherCode(String voucherCode) {
        this.voucherCode = voucherCode;
    }

    public double getVoucherValue() {
        return voucherValue;
    }

    public void setVoucherValue(double voucherValue) {
        this.voucherValue = voucherValue;
    }

    public boolean isNeedVerifyPhone() {
        return needVerifyPhone;
    }

    public void setNeedVerifyPhone(boolean needVerifyPhone) {
        this.needVerifyPhone = needVerifyPhone;
    }

    public boolean isCreditDisabled() {
        return creditDisabled;
    }

    public void setCreditDisabled(boolean creditDisabled) {
        this.creditDisabled = creditDisabled;
    }

    public int getDefaultPayId() {
        return defaultPayId;
    }

    public void setDefaultPayId(int defaultPayId) {
        this.defaultPayId = defaultPayId;
    }

    public List<Payment> getPayments() {
        return payments;
    }

    public void setPayments(List<Payment> payments) {
        this.payments = payments;
    }

    public String getLotteryCode() {
        return lotteryCode;
    }

    public void setLotteryCode(String lotteryCode) {
        this.lotteryCode = lotteryCode;
    }

    public int getPointTotal() {
        return pointTotal;
    }

    public void setPointTotal(int pointTotal) {
        this.pointTotal = pointTotal;
    }

    public String getPointTips() {
        return pointTips;
    }

    public void setPointTips(String pointTips) {
        this.pointTips = pointTips;
    }

    public List<PointChoice> getPointChoices() {
        return pointChoices;
    }

    public void setPointChoices(List<PointChoice> pointChoices) {
        this.pointChoices = pointChoices;
    }

    public int getDiscountId() {
        return discountId;
    }

    public void setDiscountId(int discountId) {
        this.discountId = discountId;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public String getDiscountDesc() {
        return discountDesc;
    }

    public void setDiscountDesc(String discountDesc) {
        this.discountDesc = discountDesc;
    }

    public long getBigOrderId() {
        return bigOrderId;
    }

    public void setBigOrderId(long bigOrderId) {
        this.bigOrderId = bigOrderId;
    }

    public List<BigOrderItem> getItems() {
        return items;
    }

    public void setItems(List<BigOrderItem> items) {
        this.items = items;
    }
}
