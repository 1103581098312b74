/*
 * Wraps one flag for snack scan-code automatic payment and builds it by copying a builder-owned
 * scratch instance, so returned options do not change when the builder is reused.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

import lombok.Getter;

public class CanSnackScanCodeAutoPaymentOption {
    /**
     * Package-private and unset by default, so it is false unless
     * setCanSnackScanCodeAutoPayment(true) ran before build(); the annotation ties it to the key
     * canSnackScanCodeAutoPayment.
     */
    @Getter
    @ConvertField(value = "canSnackScanCodeAutoPayment", intTrue = 1)
    boolean canSnackScanCodeAutoPayment;

    public CanSnackScanCodeAutoPaymentOption() {
    }

    public CanSnackScanCodeAutoPaymentOption(CanSnackScanCodeAutoPaymentOption source) {
        this.canSnackScanCodeAutoPayment = source.canSnackScanCodeAutoPayment;
    }

    public static class CanSnackScanCodeAutoPaymentOptionBuilder {
        private CanSnackScanCodeAutoPaymentOption target;

        public CanSnackScanCodeAutoPaymentOptionBuilder() {
            target = new CanSnackScanCodeAutoPaymentOption();
        }

        public CanSnackScanCodeAutoPaymentOptionBuilder setCanSnackScanCodeAutoPayment(boolean canSnackScanCodeAutoPayment) {
            target.canSnackScanCodeAutoPayment = canSnackScanCodeAutoPayment;
            return this;
        }

        public CanSnackScanCodeAutoPaymentOption build() {
            return new CanSnackScanCodeAutoPaymentOption(target);
        }
    }
}
