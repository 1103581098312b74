/*
 * Single-method callback with no arguments or result, usable as a lambda.
 */
package com.sankuai.ng.business.setting.common.interfaces.hotkey;

public interface HotKeyCallback {
    void onHotKeyTriggered();
}
