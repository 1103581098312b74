/*
 * Mutable bean that carries the inputs of a cart calculation. It has plain getters and setters and
 * does no validation or conversion.
 */
package com.sankuai.ng.deal.shoppingcart.sdk;

import com.sankuai.ng.deal.common.sdk.utils.ChannelCodeType;

import java.util.List;
import java.util.Map;

public class CartCalculateParams {
    /**
     * Defaults to the SHOP channel, so a caller that never calls setChannelCode gets SHOP rather
     * than null.
     */
    private ChannelCodeType channelCode = ChannelCodeType.SHOP;
    /**
     * The list is stored and returned as the same reference, so the caller's later changes to it
     * show through getTags.
     */
    private List<String> tags;
    /**
     * Payment and discount amounts are whole numbers (long), while the rate, the rounding amount
     * and the detail amounts are doubles. Nothing here converts between the two.
     */
    private long payAmount;
    private long discountAmount;
    private double rate;
    private String remark;
    /**
     * Serial, the amounts and the rate start at zero, and enabled starts false, until a setter
     * runs.
     */
    private long serial;
    private boolean enabled;
    /**
     * Like tags, the map reference is kept as given and is not copied.
     */
    private Map<String, Double> detailAmounts;
    private double roundingAmount;

    public double getRoundingAmount() {
        return roundingAmount;
    }

    public void setRoundingAmount(double roundingAmount) {
        this.roundingAmount = roundingAmount;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public ChannelCodeType getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(ChannelCodeType channelCode) {
        this.channelCode = channelCode;
    }

    public long getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(long payAmount) {
        this.payAmount = payAmount;
    }

    public long getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(long discountAmount) {
        this.discountAmount = discountAmount;
    }

    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public long getSerial() {
        return serial;
    }

    public void setSerial(long serial) {
        this.serial = serial;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public Map<String, Double> getDetailAmounts() {
        return detailAmounts;
    }

    public void setDetailAmounts(Map<String, Double> detailAmounts) {
        this.detailAmounts = detailAmounts;
    }
}
