/*
 * Carries the base data of an accepted takeout order: identifiers, type and status codes, money
 * totals, times, and pickup and delivery details. Every field is public and boxed, so callers may
 * write fields directly or through the accessors, and any field left unset is null. The class
 * holds no logic, and no field is derived from another.
 */
package com.sankuai.ng.business.order.common.data.to.waimai.refund;

import android.support.annotation.Keep;

import com.sankuai.ng.business.order.constants.enums.waimai.BizOrderStatusEnum;

/**
 * The android support Keep annotation tells build-time shrinking to leave this class in place.
 * Because the class is final, extra order data cannot be added by subclassing.
 */
@Keep
public final class AcceptOrderBaseTO {

    /**
     * id, orderNo, localId and orderSeq are four separate identifiers. None is filled in from
     * another, so a lookup must use the one its source actually set.
     */
    public Long id;
    public String orderNo;
    public String localId;
    /**
     * 订单来源
     */
    public Integer source;
    public Integer orderType;
    /**
     * Money fields are boxed Long. Unboxing one that was never set, for example by adding it to a
     * long, throws NullPointerException.
     */
    public Long amount;

    /**
     * 应收
     */
    public Long receivable;
    /**
     * 实收
     */
    public Long payed;
    public Integer type;
    /**
     * status is the raw code. bizOrderStatusEnum further down holds a parsed form, but nothing
     * here keeps the two in step.
     */
    public Integer status;
    /**
     * 订单的类型--0:买家下单,1:卖家自建
     */
    public Integer bookType;
    /**
     * 用户预计送达时间
     */
    public Long bookTime;
    /**
     * 订单商品总价
     */
    public Long itemPriceTotal;
    /**
     * 订单商品总按件数量
     */
    public Integer itemCountTotal;

    /**
     * 商品合计
     */
    public String common;

    /**
     * 订单提取码
     */
    public String pickupNo;
    /**
     * 预期到达时间，主要指预订单配送时间
     */
    public Long expectingDeliveryTime;
    /**
     * 外卖支付类型
     */
    public Integer payType;
    //订单时间
    public Long orderTime;

    //这个是接单用的
    public String acceptOperator;
    public Long packageFee;


    /**
     * finishedTime is written by setFinishedTime, whose parameter is named finishTime.
     */
    public Long finishedTime;

    public Integer makeStatus;
    //0-不可退款，1-允许退款
    public Integer refundStatus;
    //配送方式 0-外卖平台配送 1-到店自取 2-到家配送
    public Integer pickupType;
    //前端处理好的期望送达时间兜底文案
    public String viewExpectingDeliveryTimeText;
    //已到达或者交易关闭的关闭时间，已到达的时间可能会被接口修改
    public Long cancelTime;
    //接口返回的0-29状态解析结果
    public BizOrderStatusEnum bizOrderStatusEnum;
    //是否是预约单，1 不是 2 是
    public Integer pickup;
    //外卖平台类型
    public Integer serviceProvider;
    //平台生成的订单号
    public String orderSeq;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * orderType, type and bookType are three independent Integer codes. Setting one does not
     * affect the others.
     */
    public Integer getOrderType() {
        return orderType;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getSource() {
        return source;
    }

    public void setSource(Integer source) {
        this.source = source;
    }

    /**
     * common is kept as text and returned unparsed, apart from the numeric itemPriceTotal.
     */
    public String getCommon() {
        return common;
    }

    public void setCommon(String common) {
        this.common = common;
    }


    /**
     * Returns the boxed value as is. A caller that assigns the result to a primitive long must
     * first handle null.
     */
    public Long getAmount() {
        return amount;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public Long getReceivable() {
        return receivable;
    }

    public void setReceivable(Long receivable) {
        this.receivable = receivable;
    }

    public Long getPayed() {
        return payed;
    }

    public void setPayed(Long payed) {
        this.payed = payed;
    }

    public String getAcceptOperator() {
        return acceptOperator;
    }

    public void setAcceptOperator(String acceptOperator) {
        this.acceptOperator = acceptOperator;
    }

    public Integer getBookType() {
        return bookType;
    }

    public void setBookType(Integer bookType) {
        this.bookType = bookType;
    }

    public Long getBookTime() {
        return bookTime;
    }

    public void setBookTime(Long bookTime) {
        this.bookTime = bookTime;
    }

    public Long getItemPriceTotal() {
        return itemPriceTotal;
    }

    public void setItemPriceTotal(Long itemPriceTotal) {
        this.itemPriceTotal = itemPriceTotal;
    }

    public Integer getItemCountTotal() {
        return itemCountTotal;
    }

    public void setItemCountTotal(Integer itemCountTotal) {
        this.itemCountTotal = itemCountTotal;
    }

    public String getPickupNo() {
        return pickupNo;
    }

    public void setPickupNo(String pickupNo) {
        this.pickupNo = pickupNo;
    }

    public Long getExpectingDeliveryTime() {
        return expectingDeliveryTime;
    }

    public void setExpectingDeliveryTime(Long expectingDeliveryTime) {
        this.expectingDeliveryTime = expectingDeliveryTime;
    }

    public Integer getPayType() {
        return payType;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public Long getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(Long orderTime) {
        this.orderTime = orderTime;
    }

    public Long getFinishedTime() {
        return finishedTime;
    }

    public void setFinishedTime(Long finishTime) {
        this.finishedTime = finishTime;
    }

    public Integer getMakeStatus() {
        return makeStatus;
    }

    public void setMakeStatus(Integer makeStatus) {
        this.makeStatus = makeStatus;
    }

    public Integer getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(Integer refundStatus) {
        this.refundStatus = refundStatus;
    }

    public Integer getPickupType() {
        return pickupType;
    }

    public void setPickupType(Integer pickupType) {
        this.pickupType = pickupType;
    }

    /**
     * The display text is stored as given. It is not derived from or refreshed when
     * expectingDeliveryTime changes.
     */
    public String getViewExpectingDeliveryTimeText() {
        return viewExpectingDeliveryTimeText;
    }

    public void setViewExpectingDeliveryTimeText(String viewExpectingDeliveryTimeText) {
        this.viewExpectingDeliveryTimeText = viewExpectingDeliveryTimeText;
    }

    /**
     * One field holds either an arrival time or a close time, so its meaning depends on the
     * order's state.
     */
    public Long getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(Long cancelTime) {
        this.cancelTime = cancelTime;
    }

    public BizOrderStatusEnum getBizOrderStatusEnum() {
        return bizOrderStatusEnum;
    }

    /**
     * Setting the enum does not update status, and setting status does not update the enum.
     */
    public void setBizOrderStatusEnum(BizOrderStatusEnum bizOrderStatusEnum) {
        this.bizOrderStatusEnum = bizOrderStatusEnum;
    }

    /**
     * pickup marks a reservation order, while pickupType holds the delivery mode. Both are
     * unchecked Integers that can carry any value.
     */
    public Integer getPickup() {
        return pickup;
    }

    public void setPickup(Integer pickup) {
        this.pickup = pickup;
    }

    public Integer getServiceProvider() {
        return serviceProvider;
    }

    public void setServiceProvider(Integer serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public String getOrderSeq() {
        return orderSeq;
    }

    public void setOrderSeq(String orderSeq) {
        this.orderSeq = orderSeq;
    }

    public String getLocalId() {
        return localId;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }

    public Long getPackageFee() {
        return packageFee;
    }

    public void setPackageFee(Long packageFee) {
        this.packageFee = packageFee;
    }
}
