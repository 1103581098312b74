/*
 * Input for a mandatory-dish check: party size, table area, business type, ordered SKU ids, the
 * check case, channel, table id, an opening flag, order time, and two switches for which direction
 * to check. checkLess defaults to TRUE and checkMore to FALSE; every other field starts null. Each
 * switch has a Boolean get/set pair and a primitive is/set pair, and both pairs share one field.
 */
package com.sankuai.sjst.rms.center.sdk.goods.model.param;

import com.sankuai.rmscashier.business.thrift.model.mdishes.ChannelModeTO;

import java.util.List;

/**
 * 校验的参数数据
 */
public class MandatoryCheckParam {

    /**
     * 人数
     */
    private Integer customerCount;

    /**
     * 桌场区
     */
    private Long tableAreaId;

    /**
     * 业务类型
     */
    private Integer businessType;

    /**
     * 点菜单商品序列
     */
    private List<Long> skuIds;

    /**
     * 强制结账：0，结账判断；1，开业判断
     */
    private Integer mandatoryCase;

    /**
     * 渠道类型
     */
    private ChannelModeTO channelMode;

    /**
     * 桌码id (桌台菜、人数为1 且未使用套餐 生效！)
     */
    private Long tableId;

    /**
     * 是否开业 (桌台菜、人数为1 且未使用套餐才能使用)
     */
    private Boolean isOpen;

    /***
     * 点菜时间（未传为当前时间）
     */
    private Long orderTimeMillis;

    /**
     * 是否检测不足，默认true
     */
    private Boolean checkLess = Boolean.TRUE;

    /**
     * 是否检测过多，默认false
     */
    private Boolean checkMore = Boolean.FALSE;

    public Integer getCustomerCount() {
        return customerCount;
    }

    public void setCustomerCount(Integer customerCount) {
        this.customerCount = customerCount;
    }

    public Long getTableAreaId() {
        return tableAreaId;
    }

    public void setTableAreaId(Long tableAreaId) {
        this.tableAreaId = tableAreaId;
    }

    public Boolean getCheckLess() {
        return checkLess;
    }

    public void setCheckLess(Boolean checkLess) {
        this.checkLess = checkLess;
    }

    public Boolean getCheckMore() {
        return checkMore;
    }

    public void setCheckMore(Boolean checkMore) {
        this.checkMore = checkMore;
    }

    public Integer getBusinessType() {
        return businessType;
    }

    public void setBusinessType(Integer businessType) {
        this.businessType = businessType;
    }

    public List<Long> getSkuIds() {
        return skuIds;
    }

    public void setSkuIds(List<Long> skuIds) {
        this.skuIds = skuIds;
    }

    /**
     * Per the field's own comment, 0 means a checkout check and 1 means an opening check. No value
     * is enforced here.
     */
    public Integer getMandatoryCase() {
        return mandatoryCase;
    }

    public void setMandatoryCase(Integer mandatoryCase) {
        this.mandatoryCase = mandatoryCase;
    }

    public ChannelModeTO getChannelMode() {
        return channelMode;
    }

    public void setChannelMode(ChannelModeTO channelMode) {
        this.channelMode = channelMode;
    }

    public Long getTableId() {
        return tableId;
    }

    public void setTableId(Long tableId) {
        this.tableId = tableId;
    }

    /**
     * Accessor names keep the "Is" prefix, unlike the usual boolean getter style, because the
     * field is a boxed Boolean.
     */
    public Boolean getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(Boolean open) {
        isOpen = open;
    }

    public Long getOrderTimeMillis() {
        return orderTimeMillis;
    }

    public void setOrderTimeMillis(Long orderTimeMillis) {
        this.orderTimeMillis = orderTimeMillis;
    }

    /**
     * Unboxes the field, so it throws NullPointerException if setCheckLess(Boolean) stored null;
     * getCheckLess returns that null instead.
     */
    public boolean isCheckLess() {
        return checkLess;
    }

    /**
     * A primitive argument selects this overload over setCheckLess(Boolean) and is boxed into the
     * same field. For example, setCheckLess(false) leaves getCheckLess() as FALSE and
     * isCheckLess() as false.
     */
    public void setCheckLess(boolean checkLess) {
        this.checkLess = checkLess;
    }

    /**
     * Unboxes the field like isCheckLess, so a null stored through setCheckMore(Boolean) makes
     * this throw NullPointerException.
     */
    public boolean isCheckMore() {
        return checkMore;
    }

    public void setCheckMore(boolean checkMore) {
        this.checkMore = checkMore;
    }

    /**
     * Prints every field, including the null ones, so it shows which optional inputs were left
     * unset.
     */
    @Override
    public String toString() {
        return "MandatoryCheckParam{" +
            "customerCount=" + customerCount +
            ", tableAreaId=" + tableAreaId +
            ", businessType=" + businessType +
            ", skuIds=" + skuIds +
            ", mandatoryCase=" + mandatoryCase +
            ", channelMode=" + channelMode +
            ", tableId=" + tableId +
            ", isOpen=" + isOpen +
            ", orderTimeMillis=" + orderTimeMillis +
            ", checkLess=" + checkLess +
            ", checkMore=" + checkMore +
            '}';
    }
}
