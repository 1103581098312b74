/*
 * Bus event that carries whether a secondary screen is present, with the value set once by the
 * constructor.
 */
package com.sankuai.ng.business.setting.biz.pos.screen;

import com.sankuai.ng.rxbus.BusEvent;

public class SecondaryScreenChangedEvent implements BusEvent {
    boolean hasSecondaryScreen;
    public SecondaryScreenChangedEvent(boolean hasSecondaryScreen){
        this.hasSecondaryScreen = hasSecondaryScreen;
    }
}
