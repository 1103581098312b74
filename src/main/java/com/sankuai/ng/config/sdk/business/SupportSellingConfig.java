/*
 * Holds whether selling is supported. Unlike most flags in this package it starts at true, so a
 * config built without calling the setter reports supportSelling() as true. Builder2 edits a
 * draft, and build() copies it.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

import lombok.Getter;
import lombok.experimental.Accessors;

@Accessors(fluent = true)
@Getter
public final class SupportSellingConfig {

    /**
     * 是否支持售卖 默认true
     */
    @ConvertField(value = "supportSelling",intTrue = 1)
    boolean supportSelling = true;

    public SupportSellingConfig() {
    }

    public SupportSellingConfig(SupportSellingConfig source) {
        this.supportSelling = source.supportSelling;
    }

    public static class Builder2 {
        private SupportSellingConfig target = new SupportSellingConfig();

        public Builder2 setSupportSelling(boolean supportSelling) {
            target.supportSelling = supportSelling;
            return this;
        }

        public SupportSellingConfig build() {
            return new SupportSellingConfig(target);
        }
    }
}
