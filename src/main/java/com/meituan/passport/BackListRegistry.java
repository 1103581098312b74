/*
 * Registers back-press handlers per object and records which registered object is now showing.
 */
package com.meituan.passport;

public interface BackListRegistry {

    /**
     * 添加到回退处理列表
     */
    void addToBackList(Object obj, BackPressManager.BackHandler callback);


    /**
     * 当前使用者即将展示，在onResume中调用。请注意，中间可能会经过其他View，但无所谓。
     */
    void onResume(Object resumingObj);
}
