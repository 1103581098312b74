/*
 * Holds the display settings for a secondary screen as mutable fields with getters and setters:
 * banner URL lists and several integer options. Four options start at non-zero defaults, so an
 * object that is only partly filled keeps those values instead of 0. Every other field starts at 0
 * or null. toString renders all fields into one string.
 */
package com.sankuai.ng.business.setting.base.net.bean;

import com.sankuai.ng.common.annotation.Keep;

import java.util.List;

@Keep
public class SettingSecondaryScreenConfig {
    /**
     * May be null. The getter returns this same list rather than a copy, so a caller that changes
     * it changes this config.
     */
    List<String> bannerUrls;
    /**
     * Defaults to 1, not 0. The four-argument constructor overwrites it.
     */
    int orderPayQr = 1;
    int orderContent = 1;
    /**
     * Defaults to 2. Only the four-argument constructor and the setter change it.
     */
    int intervalOption = 2;
    /**
     * Defaults to 1. Neither constructor sets it, so only the setter changes it.
     */
    int displayPhoneOrCardNum = 1;
    /**
     * This field and every field below it start at 0 or null, and no constructor assigns them.
     */
    int displayDishPrice;
    int orderScreenStyle;
    int orderIntervalOption;
    List<String> orderFullScreenBanners;
    List<String> orderHalfScreenBanners;
    int orderContentTransparency;


    /**
     * Keeps the field initializer defaults: orderPayQr 1, orderContent 1, intervalOption 2 and
     * displayPhoneOrCardNum 1.
     */
    public SettingSecondaryScreenConfig() {
    }

    /**
     * Sets only these four fields. displayPhoneOrCardNum stays 1, and the order-screen fields stay
     * 0 or null until their setters run.
     */
    public SettingSecondaryScreenConfig(List<String> bannerUrls, int orderPayQr, int orderContent, int intervalOption) {
        this.bannerUrls = bannerUrls;
        this.orderPayQr = orderPayQr;
        this.orderContent = orderContent;
        this.intervalOption = intervalOption;
    }

    public int getOrderScreenStyle() {
        return orderScreenStyle;
    }

    public void setOrderScreenStyle(int orderScreenStyle) {
        this.orderScreenStyle = orderScreenStyle;
    }

    public int getOrderIntervalOption() {
        return orderIntervalOption;
    }

    public void setOrderIntervalOption(int orderIntervalOption) {
        this.orderIntervalOption = orderIntervalOption;
    }

    public List<String> getOrderFullScreenBanners() {
        return orderFullScreenBanners;
    }

    public void setOrderFullScreenBanners(List<String> orderFullScreenBanners) {
        this.orderFullScreenBanners = orderFullScreenBanners;
    }

    public List<String> getOrderHalfScreenBanners() {
        return orderHalfScreenBanners;
    }

    public void setOrderHalfScreenBanners(List<String> orderHalfScreenBanners) {
        this.orderHalfScreenBanners = orderHalfScreenBanners;
    }

    public List<String> getBannerUrls() {
        return bannerUrls;
    }

    public void setBannerUrls(List<String> bannerUrls) {
        this.bannerUrls = bannerUrls;
    }

    public int getOrderPayQr() {
        return orderPayQr;
    }

    public void setOrderPayQr(int orderPayQr) {
        this.orderPayQr = orderPayQr;
    }

    public int getOrderContent() {
        return orderContent;
    }

    public void setOrderContent(int orderContent) {
        this.orderContent = orderContent;
    }

    public int getIntervalOption() {
        return intervalOption;
    }

    public void setIntervalOption(int intervalOption) {
        this.intervalOption = intervalOption;
    }

    public int getDisplayPhoneOrCardNum() {
        return displayPhoneOrCardNum;
    }

    public void setDisplayPhoneOrCardNum(int displayPhoneOrCardNum) {
        this.displayPhoneOrCardNum = displayPhoneOrCardNum;
    }

    public int getDisplayDishPrice() {
        return displayDishPrice;
    }

    public void setDisplayDishPrice(int displayDishPrice) {
        this.displayDishPrice = displayDishPrice;
    }

    public int getOrderContentTransparency() {
        return orderContentTransparency;
    }

    public void setOrderContentTransparency(int orderContentTransparency) {
        this.orderContentTransparency = orderContentTransparency;
    }

    @Override
    public String toString() {
        // Prints all eleven fields in declaration order. Null lists appear as the text null.
        return "SecondaryScreenConfig{" +
                "bannerUrls=" + bannerUrls +
                ", orderPayQr=" + orderPayQr +
                ", orderContent=" + orderContent +
                ", intervalOption=" + intervalOption +
                ", displayPhoneOrCardNum=" + displayPhoneOrCardNum +
                ", displayDishPrice=" + displayDishPrice +
                ", orderScreenStyle=" + orderScreenStyle +
                ", orderIntervalOption=" + orderIntervalOption +
                ", orderFullScreenBanners=" + orderFullScreenBanners +
                ", orderHalfScreenBanners=" + orderHalfScreenBanners +
                ", orderContentTransparency=" + orderContentTransparency +
                '}';
    }
}
