/*
 * A bus event that reports the message count for one catalog tab, together with a success flag and
 * error text. The constructor sets all four fields, and nothing changes them after that.
 */
package com.sankuai.ng.business.messagecenter.common.bean;

import com.sankuai.ng.business.messagecenter.common.model.MessageCatalogEnum;
import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.rxbus.BusEvent;

@Keep
public class MessageCountEvent implements BusEvent {

    private MessageCatalogEnum selectTab;
    private int messageCount;
    private boolean isSuccess;
    private String errorMsg;

    public MessageCatalogEnum getSelectTab() {
        return selectTab;
    }

    public int getMessageCount() {
        return messageCount;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * Both the count and the error text are stored however the success flag is set.
     */
    public MessageCountEvent(MessageCatalogEnum selectTab, int messageCount, boolean isSuccess, String errorMsg) {
        this.selectTab = selectTab;
        this.messageCount = messageCount;
        this.isSuccess = isSuccess;
        this.errorMsg = errorMsg;
    }

}
