/*
 * Bus event that carries a single boolean flag to its subscribers. The flag is set at construction
 * and stays writable through setCheckStickyCode.
 */
package com.sankuai.ng.deal.data.sdk.bean.event;

import com.sankuai.ng.rxbus.BusEvent;

public class StickyCodeCheckEvent implements BusEvent {
    private boolean isCheckStickyCode;

    public StickyCodeCheckEvent(boolean isCheckStickyCode) {
        this.isCheckStickyCode = isCheckStickyCode;
    }

    public boolean isCheckStickyCode() {
        return isCheckStickyCode;
    }

    public void setCheckStickyCode(boolean checkStickyCode) {
        isCheckStickyCode = checkStickyCode;
    }
}
