/*
 * Business event that must get a display message when built. It has no ApiException constructor,
 * though setException can still be called.
 */
package com.sankuai.ng.common.network.event;

public class DeviceRuleDisableEvent extends BaseBusinessExceptionEvent {
    String mShowMessage;
    public DeviceRuleDisableEvent(String showMessage) {
        this.mShowMessage = showMessage;
    }
    public String getShowMessage() {
        return mShowMessage;
    }
}
