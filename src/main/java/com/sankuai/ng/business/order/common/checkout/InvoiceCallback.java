/*
 * Listener for the stages of an invoice operation, including timeout and cancel.
 */
package com.sankuai.ng.business.order.common.checkout;

public interface InvoiceCallback {

    void onStart();

    void onError(Throwable e);

    void onResult(boolean timeout);

    void onComplete();

    void onCancel();
}
