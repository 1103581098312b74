package com.sankuai.ng.waimai.sdk.msg;

import com.sankuai.ng.business.messagecenter.common.MessageCenterEvent;

import io.reactivex.functions.Consumer;

/**
 * An RxJava 2 consumer that only hands each message center event to manager.onHandleMsg.
 */
class MessageEventConsumer implements Consumer<MessageCenterEvent> {
    private final WmMsgCenterManager manager;

    public MessageEventConsumer(WmMsgCenterManager manager) {
        this.manager = manager;
    }

    @Override
    public void accept(MessageCenterEvent messageEvent) {
        manager.onHandleMsg(messageEvent);
    }
}
