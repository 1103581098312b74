/*
 * A single row of an order list. It pairs an int type tag, matching one of the TYPE_ constants,
 * with an optional generic payload. Optional order fields such as name, code, raw and display
 * times, parent goods name, weigh-confirm flag and discount list are filled in afterwards through
 * setters. The type is fixed at construction, while the payload can be replaced at any time.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.bean;

import com.sankuai.ng.business.discount.common.bean.GoodsDiscountInfo;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import java.util.List;

/**
 * T is the row's payload type; isComboInnerDish only gives a meaningful answer when the payload is
 * an IGoods.
 */
public class OrderItemVO<T> {

    /**
     * 标题类型
     */
    public static final int TYPE_TITLE = 1;

    /**
     * 菜品类型
     */
    public static final int TYPE_GOODS = 2;

    /**
     * 订单信息，如单号、时间
     */
    public static final int TYPE_ORDER_INFO = 3;


    private String orderName;

    private String code;

    /**
     * 原始时间戳
     */
    private long orderOriginTime;

    private String parentGoodsName;

    /**
     * 下单时间title展示
     */
    private String orderTime;
    /**
     * 称重是否需要确认
     */
    private boolean weightNeedConfirm;

    private List<GoodsDiscountInfo> mGoodsDiscountInfo;

    /**
     * The type has no setter, so it can only be set through a constructor; the constructors do not
     * check it against the TYPE_ constants.
     */
    private int type;
    private T data;

    public OrderItemVO(int type, T data) {
        this.type = type;
        this.data = data;
    }

    /**
     * Use this for rows without a payload; data stays null until setData is called.
     */
    public OrderItemVO(int type) {
        this.type = type;
    }

    public String getOrderName() {
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public long getOrderOriginTime() {
        return orderOriginTime;
    }

    public void setOrderOriginTime(long orderOriginTime) {
        this.orderOriginTime = orderOriginTime;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public boolean isWeightNeedConfirm() {
        return weightNeedConfirm;
    }

    public void setWeightNeedConfirm(boolean weightNeedConfirm) {
        this.weightNeedConfirm = weightNeedConfirm;
    }

    public String getParentGoodsName() {
        return parentGoodsName;
    }

    public void setParentGoodsName(String parentGoodsName) {
        this.parentGoodsName = parentGoodsName;
    }

    public List<GoodsDiscountInfo> getGoodsDiscountInfo() {
        return mGoodsDiscountInfo;
    }

    public void setGoodsDiscountInfo(List<GoodsDiscountInfo> goodsDiscountInfo) {
        mGoodsDiscountInfo = goodsDiscountInfo;
    }

    public int getType() {
        return type;
    }

    public T getData() {
        return data;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Replacing the payload changes what isComboInnerDish reports, because that method reads the
     * payload each time it is called.
     */
    public void setData(T data) {
        this.data = data;
    }

    /**
     * True only when the payload is an IGoods whose isCombo and isInnerDish both return true; a
     * null payload fails the instanceof test and gives false.
     */
    public boolean isComboInnerDish() {
        if (!(data instanceof IGoods)) {
            return false;
        }
        return (((IGoods) data).isCombo() && ((IGoods) data).isInnerDish());
    }

}
