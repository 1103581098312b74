/*
 * Holds one flag for printing a receipt on refunded orders; the builder writes it on its own
 * instance and build() returns a copy, so reusing the builder never changes earlier results.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

import lombok.Getter;

public final class RefundOrderPrintReceiptOption {
    /**
     * Defaults to false; the annotation maps it to the key refundOrderPrintReceipt with intTrue
     * set to 1.
     */
    @Getter
    @ConvertField(value = "refundOrderPrintReceipt", intTrue = 1)
    boolean refundOrderPrintReceipt;

    public RefundOrderPrintReceiptOption() {
    }

    public RefundOrderPrintReceiptOption(RefundOrderPrintReceiptOption source) {
        this.refundOrderPrintReceipt = source.refundOrderPrintReceipt;
    }

    public static class RefundOrderPrintReceiptOptionBuilder {
        private RefundOrderPrintReceiptOption target;

        public RefundOrderPrintReceiptOptionBuilder() {
            target = new RefundOrderPrintReceiptOption();
        }

        public RefundOrderPrintReceiptOptionBuilder setRefundOrderPrintReceipt(boolean refundOrderPrintReceipt) {
            target.refundOrderPrintReceipt = refundOrderPrintReceipt;
            return this;
        }

        public RefundOrderPrintReceiptOption build() {
            return new RefundOrderPrintReceiptOption(target);
        }
    }
}
