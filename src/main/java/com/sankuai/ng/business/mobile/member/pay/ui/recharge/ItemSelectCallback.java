/*
 * Generic callback through which a list reports the item the user picked.
 */
package com.sankuai.ng.business.mobile.member.pay.ui.recharge;

public interface ItemSelectCallback<T> {

    /**
     * 选中项目回调
     */
    void onItemSelected(T data);
}
