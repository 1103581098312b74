/*
 * Holds the display data of a payment icon as strings: an image URL and the colors of its
 * selected-state backing, gradient, border and text. The fields are private, so only Builder2 can
 * set them, and it writes into its own instance. build() then copies every field into a new
 * PaymentIcon through the copy constructor. Because of that copy, a built icon keeps its values
 * even if the same builder is changed and built again. No field is checked, so any value never set
 * stays null.
 */
package com.sankuai.ng.config.sdk.business;

/**
 * @classname    : PaymentIcon
 */
public class PaymentIcon {

    /**
     * 图标url
     */
    private String url;

    /**
     * 选中态背板背景
     */
    private String  bgColor;

    /**
     * 选中态背板渐变色起点
     */
    private String  beginColor;

    /**
     * 选中态背板渐变色终点
     */
    private String  endColor;

    /**
     * 背板边框
     */
    private String  borderColor;

    /**
     * 字体色
     */
    private String fontColor;

    public PaymentIcon() {
    }

    /**
     * Copies all six fields; a null source throws NullPointerException.
     */
    public PaymentIcon(PaymentIcon setting) {
        this.url = setting.url;
        this.bgColor = setting.bgColor;
        this.beginColor = setting.beginColor;
        this.endColor = setting.endColor;
        this.borderColor = setting.borderColor;
        this.fontColor = setting.fontColor;
    }

    public String getUrl() {
        return this.url;
    }

    public String getBgColor() {
        return this.bgColor;
    }

    public String getBeginColor() {
        return this.beginColor;
    }

    public String getEndColor() {
        return this.endColor;
    }

    public String getBorderColor() {
        return this.borderColor;
    }

    public String getFontColor() {
        return this.fontColor;
    }


    public static class Builder2 {

        private PaymentIcon setting;

        public Builder2() {
            this.setting = new PaymentIcon();
        }

        /**
        * 图标url
        */
        public Builder2 setUrl(String url) {
            setting.url = url;
            return this;
        }

        /**
        * 选中态背板背景
        */
        public Builder2 setBgColor(String bgColor) {
            setting.bgColor = bgColor;
            return this;
        }

        /**
        * 选中态背板渐变色起点
        */
        public Builder2 setBeginColor(String beginColor) {
            setting.beginColor = beginColor;
            return this;
        }

        /**
        * 选中态背板渐变色终点
        */
        public Builder2 setEndColor(String endColor) {
            setting.endColor = endColor;
            return this;
        }

        /**
        * 背板边框
        */
        public Builder2 setBorderColor(String borderColor) {
            setting.borderColor = borderColor;
            return this;
        }

        /**
        * 字体色
        */
        public Builder2 setFontColor(String fontColor) {
            setting.fontColor = fontColor;
            return this;
        }

        /**
         * Each call returns a fresh copy, so two builds from one builder are separate objects with
         * equal fields.
         */
        public PaymentIcon build() {
            return new PaymentIcon(setting);
        }
    }


}
