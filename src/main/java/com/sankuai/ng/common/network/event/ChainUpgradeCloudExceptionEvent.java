/*
 * Business event that holds a display message next to the inherited ApiException. The message
 * defaults to an empty string, but the constructor or setter may store null.
 */
package com.sankuai.ng.common.network.event;

public class ChainUpgradeCloudExceptionEvent extends BaseBusinessExceptionEvent {

    private String mShowMessage = "";

    public ChainUpgradeCloudExceptionEvent() {
    }

    public ChainUpgradeCloudExceptionEvent(String showMessage) {
        this.mShowMessage = showMessage;
    }

    public String getShowMessage() {
        return mShowMessage;
    }

    public void setShowMessage(String showMessage) {
        this.mShowMessage = showMessage;
    }
}
