/*
 * Lifecycle callbacks for a dialog: shown, visibility toggled, dismissed and confirmed;
 * IPickGoodsService.bindRfid returns one.
 */
package com.sankuai.ng.business.shoppingcart.mobile.common.interfaces;

/**
 * <p>
 * 绑定 回调
 */
public interface DialogCallback {

    void onShow();

    void onToggle(boolean isVisible);

    void onDismiss();

    void onConfirm();

}
