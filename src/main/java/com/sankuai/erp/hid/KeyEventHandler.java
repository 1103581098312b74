package com.sankuai.erp.hid;

import com.sankuai.erp.hid.bean.UnifiedKeyEvent;

/**
 * Implemented by BufferedKeyEventHandler. KeyEventService calls stop and start from
 * setKeyEventHandlerInvalid and setKeyEventHandlerValid.
 */
interface KeyEventHandler {

    void start();

    void setScanningDelayTime(long delayTime);

    boolean handleKeyEvent(UnifiedKeyEvent event);

    void stop();
}
