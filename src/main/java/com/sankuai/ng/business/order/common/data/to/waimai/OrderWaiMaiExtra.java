/*
 * Holds the wm section of a takeout order: recipient, delivery, fee and time fields, plus a raw
 * extra string in JSON. The extra string is parsed with GsonUtils into an OrderWaiMaiExtraExtra
 * bean in two places. setExtra parses it eagerly, and getExtraBean parses it lazily whenever no
 * bean is held. setExtraBean can replace the bean, but a later setExtra call overwrites it with a
 * fresh parse of the new string. Each parse also writes the raw string and the bean to the
 * business_order log.
 */
package com.sankuai.ng.business.order.common.data.to.waimai;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.GsonUtils;

/**
 * 外卖订单详情对象中的wm对象
 */
@Keep
public class OrderWaiMaiExtra {
    private String recipientName; //收货人名称

    /**
     * Amount fields are boxed Longs, so an absent value stays null; only getReceivablePoi
     * substitutes 0.
     */
    private Long diffPrice;    //差额

    private Long platformFeeForCustomer;  //平台帮商家承担的配送费

    private Long customerTip;   //消费者应付小费

    private String recipientAddress;   //消费者收货地址

    private Long receivablePoi;  //应收外卖

    private String shippingTypeName; //配送类型名称

    private String recipientPhone;

    private String secretMobile;

    private Integer shippingType;

    private Integer shippingStatus;

    private String dispatcherName;

    private String dispatcherPhone;

    private Long boxFee;

    private Integer favorites;

    private Integer poiFirstOrder;

    //来单平台
    private Integer acceptPlatform;


    private String extra;

    private Long createdTime;

    private Long modifyTime;

    private Integer creator;

    private Integer modifier;

    private Long syncTime;

    private Long deliveredTime;

    /**
     * 接单时间
     */
    private Long confirmTime;

    /**
     * 结算费用
     */
    private Long settlement;

    public String getRecipientName() {
        return recipientName;
    }

    public void setRecipientName(String recipientName) {
        this.recipientName = recipientName;
    }

    public Long getDiffPrice() {
        return diffPrice;
    }

    public void setDiffPrice(Long diffPrice) {
        this.diffPrice = diffPrice;
    }

    public Long getPlatformFeeForCustomer() {
        return platformFeeForCustomer;
    }

    public void setPlatformFeeForCustomer(Long platformFeeForCustomer) {
        this.platformFeeForCustomer = platformFeeForCustomer;
    }

    public Long getCustomerTip() {
        return customerTip;
    }

    public void setCustomerTip(Long customerTip) {
        this.customerTip = customerTip;
    }

    public String getRecipientAddress() {
        return recipientAddress;
    }

    public void setRecipientAddress(String recipientAddress) {
        this.recipientAddress = recipientAddress;
    }

    public Long getReceivablePoi() {
        // Null is reported as 0, so callers can add this amount without checking.
        return receivablePoi == null ? 0 : receivablePoi;
    }

    public void setReceivablePoi(Long receivablePoi) {
        this.receivablePoi = receivablePoi;
    }

    public String getShippingTypeName() {
        return shippingTypeName;
    }

    public void setShippingTypeName(String shippingTypeName) {
        this.shippingTypeName = shippingTypeName;
    }

    public String getRecipientPhone() {
        return recipientPhone;
    }

    public void setRecipientPhone(String recipientPhone) {
        this.recipientPhone = recipientPhone;
    }

    public String getSecretMobile() {
        return secretMobile;
    }

    public void setSecretMobile(String secretMobile) {
        this.secretMobile = secretMobile;
    }

    public Integer getShippingType() {
        return shippingType;
    }

    public void setShippingType(Integer shippingType) {
        this.shippingType = shippingType;
    }

    public Integer getShippingStatus() {
        return shippingStatus;
    }

    public void setShippingStatus(Integer shippingStatus) {
        this.shippingStatus = shippingStatus;
    }

    public String getDispatcherName() {
        return dispatcherName;
    }

    public void setDispatcherName(String dispatcherName) {
        this.dispatcherName = dispatcherName;
    }

    public Integer getFavorites() {
        return favorites;
    }

    public void setFavorites(Integer favorites) {
        this.favorites = favorites;
    }

    public Integer getPoiFirstOrder() {
        return poiFirstOrder;
    }

    public void setPoiFirstOrder(Integer poiFirstOrder) {
        this.poiFirstOrder = poiFirstOrder;
    }

    public String getDispatcherPhone() {
        return dispatcherPhone;
    }

    public void setDispatcherPhone(String dispatcherPhone) {
        this.dispatcherPhone = dispatcherPhone;
    }

    public Long getBoxFee() {
        return boxFee;
    }

    public void setBoxFee(Long boxFee) {
        this.boxFee = boxFee;
    }

    public Integer getAcceptPlatform() {
        return acceptPlatform;
    }

    public void setAcceptPlatform(Integer acceptPlatform) {
        this.acceptPlatform = acceptPlatform;
    }

    /**
     * OrderWaiMaiDetail.getTakeOrderTime returns this directly after checking only that the wm
     * section exists.
     */
    public Long getConfirmTime() {
        return confirmTime;
    }

    public void setConfirmTime(Long confirmTime) {
        this.confirmTime = confirmTime;
    }

    public Long getSettlement() {
        return settlement;
    }

    public void setSettlement(Long settlement) {
        this.settlement = settlement;
    }

    /**
     * Keeps extra and extraBean in step: the bean is rebuilt from the new string on every call,
     * which discards any bean set earlier through setExtraBean.
     */
    public void setExtra(String extra) {
        this.extra = extra;
        this.extraBean = GsonUtils.fromJson(extra, OrderWaiMaiExtraExtra.class);
        // Logs the full raw string and the parsed bean on every set, so large extras produce large
        // log lines.
        LogHelper.info("business_order", "外卖订单extra："+extra +" 外卖订单extraBean："+extraBean);
    }

    public Long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(Long createdTime) {
        this.createdTime = createdTime;
    }

    public Long getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(Long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public Integer getCreator() {
        return creator;
    }

    public void setCreator(Integer creator) {
        this.creator = creator;
    }

    public Integer getModifier() {
        return modifier;
    }

    public void setModifier(Integer modifier) {
        this.modifier = modifier;
    }

    public Long getSyncTime() {
        return syncTime;
    }

    public void setSyncTime(Long syncTime) {
        this.syncTime = syncTime;
    }

    public Long getDeliveredTime() {
        return deliveredTime;
    }

    public void setDeliveredTime(Long deliveredTime) {
        this.deliveredTime = deliveredTime;
    }

    //extra解析bean 可能为null
    private OrderWaiMaiExtraExtra extraBean;

    private Integer avgSendTime;
    private Integer pickupType;
    private Long bookingTime;

    public Integer getAvgSendTime() {
        return avgSendTime;
    }

    public void setAvgSendTime(Integer avgSendTime) {
        this.avgSendTime = avgSendTime;
    }

    public Integer getPickupType() {
        return pickupType;
    }

    public void setPickupType(Integer pickupType) {
        this.pickupType = pickupType;
    }

    public Long getBookingTime() {
        return bookingTime;
    }

    public void setBookingTime(Long bookingTime) {
        this.bookingTime = bookingTime;
    }

    /**
     * Parses on demand when no bean is held, for example after setExtraBean(null). If parsing
     * yields null, nothing is cached, so each later call parses and logs again.
     */
    public OrderWaiMaiExtraExtra getExtraBean() {
        if(extraBean == null){
            extraBean = GsonUtils.fromJson(extra, OrderWaiMaiExtraExtra.class);
            LogHelper.info("business_order", "外卖订单extra："+extra +" 外卖订单extraBean："+extraBean);
        }
        return extraBean;
    }

    /**
     * Sets the bean without touching the extra string, so the two can differ until setExtra is
     * called again.
     */
    public void setExtraBean(OrderWaiMaiExtraExtra extraBean) {
        this.extraBean = extraBean;
    }

    /**
     * 订单最终的结算价格
     */
    private Long finalSettlement;

    public Long getFinalSettlement() {
        return finalSettlement;
    }

    public void setFinalSettlement(Long finalSettlement) {
        this.finalSettlement = finalSettlement;
    }
}
