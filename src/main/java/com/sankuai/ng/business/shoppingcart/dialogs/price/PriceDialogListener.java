/*
 * Single callback fired when the dialog's edit is confirmed.
 */
package com.sankuai.ng.business.shoppingcart.dialogs.price;

/**
 * 购物车单个菜品的编辑监听器
 *
 */

public interface PriceDialogListener {
    void onConfirm();
}
