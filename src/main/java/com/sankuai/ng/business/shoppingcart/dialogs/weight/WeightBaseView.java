/*
 * The confirm, cancel and clear callbacks shared by the weight views.
 */
package com.sankuai.ng.business.shoppingcart.dialogs.weight;

public interface WeightBaseView {
    void onConfirm();
    void onCancel();
    void onClear();
}
