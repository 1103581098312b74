/*
 * Five on/off takeaway settings with read-only getters, filled through WaimaiConfigBuilder. The
 * builder changes one private scratch instance, and build() copies all five booleans into a new
 * object, so one builder can produce several independent configs. Flags that are never set default
 * to false, as Java booleans do. Two fields carry @ConvertField with a name equal to the field's
 * own name.
 */
package com.sankuai.ng.config.sdk.waimai;

import com.sankuai.ng.config.annotation.ConvertField;

/**
 * 外卖配置信息
 */
public final class WaimaiConfig {
    boolean autoAcceptOrder;
    boolean printReceipt;
    @ConvertField("elemeOrderAcceptSwitch")
    boolean elemeOrderAcceptSwitch;
    @ConvertField("elemeBound")
    boolean elemeBound;
    boolean voiceReminder;

    public WaimaiConfig(){}

    /**
     * Copies every flag. A new field must be added here too, or build() will leave it false.
     */
    public WaimaiConfig(WaimaiConfig config) {
        this.autoAcceptOrder = config.autoAcceptOrder;
        this.printReceipt = config.printReceipt;
        this.elemeOrderAcceptSwitch = config.elemeOrderAcceptSwitch;
        this.elemeBound = config.elemeBound;
        this.voiceReminder = config.voiceReminder;
    }

    public boolean isAutoAcceptOrder() {
        return autoAcceptOrder;
    }

    public boolean isPrintReceipt() {
        return printReceipt;
    }

    public boolean isElemeOrderAcceptSwitch() {
        return elemeOrderAcceptSwitch;
    }

    public boolean isElemeBound() {
        return elemeBound;
    }

    public boolean isVoiceReminder() {
        return voiceReminder;
    }

    public static class WaimaiConfigBuilder {
        private WaimaiConfig config;

        public WaimaiConfigBuilder() {
            config = new WaimaiConfig();
        }

        public WaimaiConfigBuilder setAutoAcceptOrder(boolean autoAcceptOrder) {
            config.autoAcceptOrder = autoAcceptOrder;
            return this;
        }

        public WaimaiConfigBuilder setPrintReceipt(boolean printReceipt) {
            config.printReceipt = printReceipt;
            return this;
        }

        public WaimaiConfigBuilder setElemeOrderAcceptSwitch(boolean elemeOrderAcceptSwitch) {
            config.elemeOrderAcceptSwitch = elemeOrderAcceptSwitch;
            return this;
        }

        public WaimaiConfigBuilder setElemeBound(boolean elemeBound) {
            config.elemeBound = elemeBound;
            return this;
        }

        public WaimaiConfigBuilder setVoiceReminder(boolean voiceReminder) {
            config.voiceReminder = voiceReminder;
            return this;
        }

        /**
         * Example: setAutoAcceptOrder(true).build() gives a config with autoAcceptOrder true and
         * the other four flags false. Calling setPrintReceipt(true) afterwards leaves that config
         * unchanged.
         */
        public WaimaiConfig build() {
            return new WaimaiConfig(config);
        }
    }
}
