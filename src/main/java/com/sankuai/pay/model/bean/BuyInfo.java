/*
 * Carries the server's answer for buying a single deal, on top of what BaseRpcResult holds. It
 * holds the deal, the goods, the last order, the lottery and delivery data, and the buyer's mobile
 * and points data. The int type selects one of five kinds, read through the checks from isCoupon
 * to isLottery. An optional Warning is exposed only through hasWarning, getWarningCode and
 * getWarningMsg.
 */
package com.sankuai.pay.model.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.sankuai.model.JsonBean;
import com.sankuai.model.rpc.BaseRpcResult;

import java.io.Serializable;
import java.util.List;

@JsonBean
public class BuyInfo extends BaseRpcResult implements Serializable {
    /**
     * Starts at -1, which none of the checks match, so every isX method returns false until a type
     * from 0 to 4 is set.
     */
    private int type = -1;
    private Deal deal;
    /**
     * The JSON keys goods, logistics, mobile, pointtotal, pointtips and pointchoice are mapped
     * onto these differently named fields through SerializedName.
     */
    @SerializedName("goods")
    private List<GoodsItem> goodsList;

    private LastOrder order;
    private Lottery lottery;
    @SerializedName("logistics")
    private Delivery delivery;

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
     * True only for a non-null warning whose message is neither null nor empty.
     */
    public boolean hasWarning() {
        return null != warning && !TextUtils.isEmpty(warning.getMsg());
    }

    /**
     * A warning with a code but an empty message counts as absent, so this returns 0 and
     * getWarningMsg returns an empty string.
     */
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

    public Deal getDeal() {
        return deal;
    }

    public void setDeal(Deal deal) {
        this.deal = deal;
    }

    public LastOrder getOrder() {
        return order;
    }

    public void setOrder(LastOrder order) {
        this.order = order;
    }

    public Delivery getDelivery() {
        return delivery;
    }

    public void setDelivery(Delivery delivery) {
        this.delivery = delivery;
    }

    public Lottery getLottery() {
        return lottery;
    }

    public void setLottery(Lottery lottery) {
        this.lottery = lottery;
    }

    public List<GoodsItem> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsItem> goodsList) {
        this.goodsList = goodsList;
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
