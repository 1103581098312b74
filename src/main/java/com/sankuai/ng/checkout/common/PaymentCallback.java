/*
 * Single hook for showing a payment confirmation with titles, content, cancel text, a reload flag
 * and a listener.
 */
package com.sankuai.ng.checkout.common;

public interface PaymentCallback {
    
    void onConfirm(
            String titleBrief,
            String titleDetail,
            String content,
            String negativeText,
            boolean isReload,
            OperationCallback.OperationListener operationListener
    );
}
