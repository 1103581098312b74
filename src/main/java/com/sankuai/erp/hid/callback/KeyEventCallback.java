/*
 * Receives device key events converted to the UnifiedKeyEvent form.
 */
package com.sankuai.erp.hid.callback;

import com.sankuai.erp.hid.bean.UnifiedKeyEvent;

/**
 * 设备按键调用
 *
 */
public interface KeyEventCallback {

    void onKeyEvent(UnifiedKeyEvent keyEvent);
}
