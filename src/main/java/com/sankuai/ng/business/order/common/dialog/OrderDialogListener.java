/*
 * Listener for the three ways an order dialog can end: confirm, cancel or close.
 */
package com.sankuai.ng.business.order.common.dialog;

public interface OrderDialogListener {
    void onConfirm();

    void onCancel();

    void onClose();
}
