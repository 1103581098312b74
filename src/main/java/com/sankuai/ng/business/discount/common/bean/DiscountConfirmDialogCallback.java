/*
 * Single-method listener that a discount confirm dialog calls when confirmed.
 */
package com.sankuai.ng.business.discount.common.bean;

public interface DiscountConfirmDialogCallback {
    /**
     * 确定按键回调
     */
    void onClick();
}
