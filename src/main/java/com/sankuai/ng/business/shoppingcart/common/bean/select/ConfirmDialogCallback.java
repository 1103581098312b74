/*
 * Receives clicks on a confirmation dialog's left and right buttons.
 */
package com.sankuai.ng.business.shoppingcart.common.bean.select;

/**
 * 二次确认弹窗回调
 */
public interface ConfirmDialogCallback {

    void onLeftClick();

    void onRightClick();
}
