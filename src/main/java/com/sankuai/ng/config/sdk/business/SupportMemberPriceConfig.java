/*
 * Holds whether member prices are used, false by default, read via supportMemberPrice() and tagged
 * with its ConvertField key and intTrue = 1. Builder2 changes a draft and build() copies it, so a
 * reused builder does not alter configs it already produced.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

import lombok.Getter;
import lombok.experimental.Accessors;

/**
 * @Description 会员价
 */
@Accessors(fluent = true)
@Getter
public final class SupportMemberPriceConfig {

    /**
     * 是否使用会员价 默认false
     */
    @ConvertField(value = "supportMemberPrice",intTrue = 1)
    boolean supportMemberPrice = false;

    public SupportMemberPriceConfig() {
    }

    /**
     * A null source throws NullPointerException.
     */
    public SupportMemberPriceConfig(SupportMemberPriceConfig source) {
        this.supportMemberPrice = source.supportMemberPrice;
    }

    public static class Builder2 {
        private SupportMemberPriceConfig target = new SupportMemberPriceConfig();

        public Builder2 setSupportMemberPrice(boolean supportMemberPrice) {
            target.supportMemberPrice = supportMemberPrice;
            return this;
        }

        public SupportMemberPriceConfig build() {
            return new SupportMemberPriceConfig(target);
        }
    }
}
