/*
 * Holds one flag for printing the menu on refunded orders, created by a nested builder that copies
 * its scratch instance in build().
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

import lombok.Getter;

public final class RefundOrderPrintMenuOption {
    /**
     * Package-private, default false; the annotation maps it to the key refundOrderPrintMenu with
     * intTrue set to 1.
     */
    @Getter
    @ConvertField(value = "refundOrderPrintMenu", intTrue = 1)
    boolean refundOrderPrintMenu;

    public RefundOrderPrintMenuOption() {
    }

    public RefundOrderPrintMenuOption(RefundOrderPrintMenuOption source) {
        this.refundOrderPrintMenu = source.refundOrderPrintMenu;
    }

    public static class RefundOrderPrintMenuOptionBuilder {
        private RefundOrderPrintMenuOption target;

        public RefundOrderPrintMenuOptionBuilder() {
            target = new RefundOrderPrintMenuOption();
        }

        public RefundOrderPrintMenuOptionBuilder setRefundOrderPrintMenu(boolean refundOrderPrintMenu) {
            target.refundOrderPrintMenu = refundOrderPrintMenu;
            return this;
        }

        /**
         * Each call yields a separate copy.
         */
        public RefundOrderPrintMenuOption build() {
            return new RefundOrderPrintMenuOption(target);
        }
    }
}
