/*
 * Carries the server's answer for buying several deals at once, on top of what BaseRpcResult
 * holds. It holds a list of Deal, a list of PriceCalendar items, and the buyer's mobile and points
 * data. Its int type and optional Warning are read the same way as in BuyInfo, through the five
 * isX checks and the three warning accessors.
 */
package com.sankuai.pay.model.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.sankuai.model.JsonBean;
import com.sankuai.model.rpc.BaseRpcResult;

import java.io.Serializable;
import java.util.List;

@JsonBean
public class MultiBuyInfo extends BaseRpcResult implements Serializable {

    /**
     * -1 matches none of the isX checks; the values 0 to 4 each select exactly one of them.
     */
    private int type = -1;
    private List<Deal> deals;
    private List<PriceCalendar> items;
    /**
     * The JSON keys mobile, pointtotal, pointtips and pointchoice fill these differently named
     * fields.
     */
    @SerializedName("mobile")
    private String orderMobile;
    @SerializedName("pointtotal")
    private int pointTotal;
    @SerializedName("pointtips")
    private String pointTips;
    @SerializedName("pointchoice")
    private List<PointChoice> pointChoices;

    public boolean isCoupon() {
        return type == 0;
    }

    public boolean isDelivery() {
        return type == 1;
    }

    public boolean isPromocode() {
        return type == 2;
    }

    public boolean isMms() {
        return type == 3;
    }

    public boolean isLottery() {
        return type == 4;
    }

    private Warning warning;

    /**
     * A null warning, or one with an empty message, counts as no warning; getWarningCode then
     * returns 0 and getWarningMsg returns an empty string.
     */
    public boolean hasWarning() {
        return null != warning && !TextUtils.isEmpty(warning.getMsg());
    }

    public int getWarningCode() {
        return hasWarning() ? warning.getCode() : 0;
    }

    public String getWarningMsg() {
        return hasWarning() ? warning.getMsg() : "";
    }

    public void setWarning(Warning warning) {
        this.warning = warning;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<PriceCalendar> getItems() {
        return items;
    }

    public void setItems(List<PriceCalendar> items) {
        this.items = items;
    }

    public List<Deal> getDeals() {
        return deals;
    }

    public void setDeals(List<Deal> deals) {
        this.deals = deals;
    }

    public String getOrderMobile() {
        return orderMobile;
    }

    public void setOrderMobile(String orderMobile) {
        this.orderMobile = orderMobile;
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

}
