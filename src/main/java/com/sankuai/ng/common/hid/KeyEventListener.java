/*
 * Hook that receives Android KeyEvents, installed through the deprecated
 * HidSdk.setKeyEventListenerLegacy.
 */
package com.sankuai.ng.common.hid;

import android.view.KeyEvent;

public interface KeyEventListener {
    /**
     * 接收KeyEvent
     */
    boolean onKeyEvent(KeyEvent event);
}
