/*
 * Holds one boolean flag in a private field, readable through the getter and set through the
 * nested builder, whose build() returns a copy of its working instance.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

/**
 * 配置key：extractLotMoney
 */

public final class ExtractLotMoneyConfig {

    public ExtractLotMoneyConfig() {
    }

    public ExtractLotMoneyConfig(final ExtractLotMoneyConfig other) {
        this.extractLotMoney = other.extractLotMoney;
    }

    public boolean getExtractLotMoney() {
        return this.extractLotMoney;
    }

    /**
     * Private, yet the builder can still assign it because Java lets a nested class reach its
     * enclosing class's private members.
     */
    @ConvertField(value = "extractLotMoney", intTrue = 1)
    private boolean extractLotMoney;

    /**
     * build
     */
    public static class ExtractLotMoneyConfigBuilder {

        private ExtractLotMoneyConfig config = new ExtractLotMoneyConfig();

        public ExtractLotMoneyConfigBuilder setExtractLotMoney(final boolean extractLotMoney) {
            this.config.extractLotMoney = extractLotMoney;
            return this;
        }

        public ExtractLotMoneyConfig build() {
            return new ExtractLotMoneyConfig(this.config);
        }
    }
}
