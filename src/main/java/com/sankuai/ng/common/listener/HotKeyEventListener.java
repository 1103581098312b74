package com.sankuai.ng.common.listener;

import android.view.KeyEvent;

/**
 * Hot-key consumer that is also handed Android KeyEvents, returning a boolean result.
 */
public interface HotKeyEventListener extends HotKeyConsumer {
    boolean dispatchHotKeyEvent(KeyEvent event);
}
