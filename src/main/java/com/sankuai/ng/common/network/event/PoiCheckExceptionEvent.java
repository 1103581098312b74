/*
 * Business event with a display message that starts as an empty string. The constructor or setter
 * may replace it, including with null.
 */
package com.sankuai.ng.common.network.event;

public class PoiCheckExceptionEvent extends BaseBusinessExceptionEvent {

    private String mShowMessage = "";

    public PoiCheckExceptionEvent() {
    }

    public PoiCheckExceptionEvent(String showMessage) {
        this.mShowMessage = showMessage;
    }

    public String getShowMessage() {
        return mShowMessage;
    }

    public void setShowMessage(String showMessage) {
        this.mShowMessage = showMessage;
    }
}
