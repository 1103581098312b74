/*
 * Business event with a display message that defaults to an empty string. The constructor or
 * setter can replace it, including with null.
 */
package com.sankuai.ng.common.network.event;

public class PosNotLoginEvent extends BaseBusinessExceptionEvent {

    private String mShowMessage = "";

    public PosNotLoginEvent() {
    }

    public PosNotLoginEvent(String showMessage) {
        this.mShowMessage = showMessage;
    }

    public String getShowMessage() {
        return mShowMessage;
    }

    public void setShowMessage(String showMessage) {
        this.mShowMessage = showMessage;
    }
}
