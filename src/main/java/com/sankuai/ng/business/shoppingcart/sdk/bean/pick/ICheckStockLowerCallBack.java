/*
 * Callback interface with one method for a cancelled pick and one for a confirmed pick.
 */
package com.sankuai.ng.business.shoppingcart.sdk.bean.pick;

public interface ICheckStockLowerCallBack {

    /**
     * 取消选择
     */
    void onCancel();

    /**
     * 确认选择
     */
    void onPickConfirmed();

}
