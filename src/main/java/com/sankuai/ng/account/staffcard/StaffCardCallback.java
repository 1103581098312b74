/*
 * Declares a no-argument event callback that ICCardReadTask stores through setListener and hands
 * back through getListener.
 */
package com.sankuai.ng.account.staffcard;

public interface StaffCardCallback {


    /**
     * 无参数的事件触发处理
     */
    void onEvent();
}
