/*
 * Holds one flag for default invoicing at payment, read through a hand-written getter and built by
 * copying the builder's scratch instance.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

public final class PaymentDefaultInvoiceOption {
    /**
     * Package-private with an explicit false default; the annotation maps it to the key
     * paymentDefaultInvoice with intTrue set to 1.
     */
    @ConvertField(value = "paymentDefaultInvoice", intTrue = 1)
    boolean paymentDefaultInvoice = false;

    public static class PaymentDefaultInvoiceOptionBuilder {
        private PaymentDefaultInvoiceOption target;

        public PaymentDefaultInvoiceOptionBuilder() {
            target = new PaymentDefaultInvoiceOption();
        }

        public PaymentDefaultInvoiceOptionBuilder setPaymentDefaultInvoice(boolean paymentDefaultInvoice) {
            target.paymentDefaultInvoice = paymentDefaultInvoice;
            return this;
        }

        public PaymentDefaultInvoiceOption build() {
            return new PaymentDefaultInvoiceOption(target);
        }
    }

    public PaymentDefaultInvoiceOption() {
    }

    /**
     * Copies the flag; a null source throws NullPointerException.
     */
    public PaymentDefaultInvoiceOption(PaymentDefaultInvoiceOption source) {
        this.paymentDefaultInvoice = source.paymentDefaultInvoice;
    }

    public boolean getPaymentDefaultInvoice() {
        return paymentDefaultInvoice;
    }
}
