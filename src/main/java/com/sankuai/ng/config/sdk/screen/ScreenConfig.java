/*
 * Collects the order screen's display settings: page size, style, content type, refresh interval,
 * three string lists and three on-off flags. A nested builder writes into a draft made by the
 * no-argument constructor, and build() copies every field into a new ScreenConfig, so field
 * initializers on the draft reach the result. The lists are shared by reference, while the enum
 * and primitive fields are copied by value.
 */
package com.sankuai.ng.config.sdk.screen;

import com.sankuai.ng.config.annotation.ConvertField;

import java.util.List;

public final class ScreenConfig {
    /**
     * The default of 5 survives into built objects: the draft starts at 5 and the copy constructor
     * carries it over, so new ScreenConfigBuilder().build().getPageSize() returns 5 unless
     * setPageSize was called.
     */
    int pageSize = 5;
    @ConvertField(value = "orderPayQr", intTrue = 1)
    boolean orderPayQr;
    List<String> displayItems;
    /**
     * Unlike pageSize, contentType and screenStyle have no initializer, so an unset builder gives
     * null here, not the CONTENT_TYPE_ORDER or HALF_SCREEN fallbacks of the enums' getType(int).
     */
    OrderContentType contentType;
    @ConvertField(value = "displayPhoneOrCardNum", intTrue = 1)
    boolean displayPhoneOrCardNum;
    @ConvertField(value = "displayDishPrice", intTrue = 1)
    boolean displayDishPrice;
    OrderScreenStyle screenStyle;
    /**
     * refreshInterval has no initializer and builds as 0 when unset, and the code puts no range on
     * it.
     */
    int refreshInterval;
    List<String> extraItems;
    List<String> customItems;

    public ScreenConfig() {
    }

    /**
     * The field initializer first sets pageSize to 5, then this constructor overwrites it with the
     * source's value, so a source built with setPageSize(0) yields 0, not 5.
     */
    public ScreenConfig(ScreenConfig other) {
        this.orderPayQr = other.orderPayQr;
        this.displayItems = other.displayItems;
        this.pageSize = other.pageSize;
        this.contentType = other.contentType;
        this.displayPhoneOrCardNum = other.displayPhoneOrCardNum;
        this.displayDishPrice = other.displayDishPrice;
        this.screenStyle = other.screenStyle;
        this.refreshInterval = other.refreshInterval;
        this.extraItems = other.extraItems;
        this.customItems = other.customItems;
    }

    public boolean isOrderPayQr() {
        return orderPayQr;
    }

    public List<String> getDisplayItems() {
        return displayItems;
    }

    public int getPageSize() {
        return pageSize;
    }

    public OrderContentType getContentType() {
        return contentType;
    }

    public boolean isDisplayPhoneOrCardNum() {
        return displayPhoneOrCardNum;
    }

    public boolean isDisplayDishPrice() {
        return displayDishPrice;
    }

    public OrderScreenStyle getScreenStyle() {
        return screenStyle;
    }

    public int getRefreshInterval() {
        return refreshInterval;
    }

    public List<String> getExtraItems() {
        return extraItems;
    }

    public List<String> getCustomItems() {
        return customItems;
    }

    public static class ScreenConfigBuilder {
        private ScreenConfig screenConfig;

        public ScreenConfigBuilder() {
            this.screenConfig = new ScreenConfig();
        }

        public ScreenConfigBuilder setOrderPayQr(boolean orderPayQr) {
            screenConfig.orderPayQr = orderPayQr;
            return this;
        }

        public ScreenConfigBuilder setDisplayItems(List<String> displayItems) {
            screenConfig.displayItems = displayItems;
            return this;
        }

        /**
         * Any int is accepted, including 0 or negative values, and nothing clamps it before
         * build().
         */
        public ScreenConfigBuilder setPageSize(int pageSize) {
            screenConfig.pageSize = pageSize;
            return this;
        }

        public ScreenConfigBuilder setContentType(OrderContentType contentType) {
            screenConfig.contentType = contentType;
            return this;
        }

        public ScreenConfigBuilder setDisplayPhoneOrCardNum(boolean displayPhoneOrCardNum) {
            screenConfig.displayPhoneOrCardNum = displayPhoneOrCardNum;
            return this;
        }

        public ScreenConfigBuilder setDisplayDishPrice(boolean displayDishPrice) {
            screenConfig.displayDishPrice = displayDishPrice;
            return this;
        }

        public ScreenConfigBuilder setScreenStyle(OrderScreenStyle screenStyle) {
            screenConfig.screenStyle = screenStyle;
            return this;
        }

        public ScreenConfigBuilder setRefreshInterval(int refreshInterval) {
            screenConfig.refreshInterval = refreshInterval;
            return this;
        }

        public ScreenConfigBuilder setExtraItems(List<String> extraItems) {
            screenConfig.extraItems = extraItems;
            return this;
        }

        public ScreenConfigBuilder setCustomItems(List<String> customItems) {
            screenConfig.customItems = customItems;
            return this;
        }

        public ScreenConfig build() {
            return new ScreenConfig(this.screenConfig);
        }
    }
}
