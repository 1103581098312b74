/*
 * Carries the publicity settings for the pad display: a type, a slogan on/off switch, slogan text,
 * and title, image and background strings. The fields are package-private, so code in the same
 * package can read or write them without the builder. The nested builder stages values, and
 * build() copies them.
 */
package com.sankuai.ng.config.sdk.pad;

import com.sankuai.ng.config.annotation.ConvertField;

public class PublicitySetting {
    /**
     * Boxed, so it stays null when never set. publicityWordSwitch below is a primitive that reads
     * false unless setPublicityWordSwitch(true) is called.
     */
    Integer publicityType;
    // 菜品分类图鉴型应用 宣传语图片
    String title;
    // 宣传语打开/关闭
    @ConvertField(value = "publicityWordSwitch",intTrue = 1)
    boolean publicityWordSwitch;
    //宣传语
    String content;
    //常规型应用 宣传语图片
    String imageUrl;
    //宣传语背景图
    String backgroundUrl;

    /**
     * Copies every field as is. All are Strings, a boolean or an Integer, so the copy shares no
     * mutable state with the builder's staged instance.
     */
    public PublicitySetting(PublicitySetting setting){
        this.publicityType=setting.publicityType;
        this.title=setting.title;
        this.publicityWordSwitch=setting.publicityWordSwitch;
        this.content=setting.content;
        this.imageUrl=setting.imageUrl;
        this.backgroundUrl=setting.backgroundUrl;
    }
    public Integer getPublicityType() {
        return publicityType;
    }

    public String getTitle() {
        return title;
    }

    public boolean isPublicityWordSwitch() {
        return publicityWordSwitch;
    }

    public String getContent() {
        return content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public PublicitySetting() {
    }

    public static class PublicitySettingBuilder {

        private PublicitySetting product;

        public PublicitySettingBuilder() {
            product = new PublicitySetting();
        }

        public PublicitySettingBuilder setPublicityType(Integer publicityType) {
            product.publicityType = publicityType;
            return this;
        }

        public PublicitySettingBuilder setTitle(String title) {
            product.title = title;
            return this;
        }

        public PublicitySettingBuilder setPublicityWordSwitch(boolean publicityWordSwitch) {
            product.publicityWordSwitch = publicityWordSwitch;
            return this;
        }

        public PublicitySettingBuilder setContent(String content) {
            product.content = content;
            return this;
        }

        public PublicitySettingBuilder setImageUrl(String imageUrl) {
            product.imageUrl = imageUrl;
            return this;
        }

        public PublicitySettingBuilder setBackgroundUrl(String backgroundUrl) {
            product.backgroundUrl = backgroundUrl;
            return this;
        }

        /**
         * Returns a fresh instance on each call, so settings built earlier keep their values when
         * the builder is changed and reused.
         */
        public PublicitySetting build() {
            return new PublicitySetting(product);
        }
    }
}
