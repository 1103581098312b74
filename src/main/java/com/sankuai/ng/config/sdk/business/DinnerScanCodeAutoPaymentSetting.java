/*
 * Groups two enum settings for dine-in scan-to-pay: whether the trial can be used, and the
 * automatic payment switch. Builder2 sets each one independently on a single instance, and build()
 * copies both fields into a new object. Each field's @ConvertField key equals its name.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

public class DinnerScanCodeAutoPaymentSetting {

    public static class Builder2 {
        private DinnerScanCodeAutoPaymentSetting setting = new DinnerScanCodeAutoPaymentSetting();

        public Builder2 canFirstUse(DinnerScanCodeAutoPaymentOperationType canFirstUse) {
            setting.canFirstUse = canFirstUse;
            return this;
        }

        public Builder2 canDinnerScanCodeAutoPayment(DinnerScanCodeAutoPaymentCheckoutType canDinnerScanCodeAutoPayment) {
            setting.canDinnerScanCodeAutoPayment = canDinnerScanCodeAutoPayment;
            return this;
        }

        public DinnerScanCodeAutoPaymentSetting build() {
            return new DinnerScanCodeAutoPaymentSetting(setting);
        }
    }

    public DinnerScanCodeAutoPaymentSetting() {
    }

    /**
     * Copies both fields; a field the builder never set stays null in the copy.
     */
    public DinnerScanCodeAutoPaymentSetting(DinnerScanCodeAutoPaymentSetting other) {
        this.canFirstUse = other.canFirstUse;
        this.canDinnerScanCodeAutoPayment = other.canDinnerScanCodeAutoPayment;
    }

    /**
     * 是否可初体验
     */
    @ConvertField("canFirstUse")
    DinnerScanCodeAutoPaymentOperationType canFirstUse;

    /**
     * 到店扫码自动支付开关
     */
    @ConvertField("canDinnerScanCodeAutoPayment")
    DinnerScanCodeAutoPaymentCheckoutType canDinnerScanCodeAutoPayment;

    public DinnerScanCodeAutoPaymentOperationType getCanFirstUse() {
        return canFirstUse;
    }

    /**
     * Null unless canDinnerScanCodeAutoPayment() was called on the builder.
     */
    public DinnerScanCodeAutoPaymentCheckoutType getCanDinnerScanCodeAutoPayment() {
        return canDinnerScanCodeAutoPayment;
    }
}
