/*
 * Groups two switches, dynamic table codes and waiter confirmation of customer orders, filled
 * through Builder2 and copied into a new object on build(). The two defaults differ: dynamicCode
 * starts true, and consumerOrderWaiterConfirm starts false.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

/**
 * 动态桌码及消费者点餐配置
 */
public final class DynamicCodeSetting {

    public static class Builder2 {
        /**
         * Starts from a new instance, so new DynamicCodeSetting.Builder2().build() gives
         * dynamicCode true and consumerOrderWaiterConfirm false.
         */
        private DynamicCodeSetting setting = new DynamicCodeSetting();

        public Builder2 dynamicCode(boolean dynamicCode) {
            setting.dynamicCode = dynamicCode;
            return this;
        }

        public Builder2 consumerOrderWaiterConfirm(boolean consumerOrderWaiterConfirm) {
            setting.consumerOrderWaiterConfirm = consumerOrderWaiterConfirm;
            return this;
        }

        public DynamicCodeSetting build() {
            return new DynamicCodeSetting(setting);
        }
    }

    public DynamicCodeSetting() {
    }

    /**
     * Copies both switches, so the copy keeps whatever default or set value the source had.
     */
    public DynamicCodeSetting(DynamicCodeSetting other) {
        this.dynamicCode = other.dynamicCode;
        this.consumerOrderWaiterConfirm = other.consumerOrderWaiterConfirm;
    }

    /**
     * 动态桌码
     */
    @ConvertField(value = "dynamicCode", intTrue = 1)
    boolean dynamicCode = true;

    /**
     * 消费者点餐需服务员确认
     */
    @ConvertField(value = "consumerOrderWaiterConfirm", intTrue = 1)
    boolean consumerOrderWaiterConfirm;

    public boolean getDynamicCode() {
        return dynamicCode;
    }

    public boolean getConsumerOrderWaiterConfirm() {
        return consumerOrderWaiterConfirm;
    }

}
