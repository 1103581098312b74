/*
 * Carries the HotKeyEnum of a matched hotkey over RxBus to subscribers.
 */
package com.sankuai.ng.hotkey;

import com.sankuai.ng.rxbus.BusEvent;

public class HotKeyEvent implements BusEvent {

    public final HotKeyEnum hotKeyEnum;

    public HotKeyEvent(HotKeyEnum hotKeyEnum) {
        this.hotKeyEnum = hotKeyEnum;
    }
}
