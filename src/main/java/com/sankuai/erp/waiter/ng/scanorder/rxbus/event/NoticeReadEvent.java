package com.sankuai.erp.waiter.ng.scanorder.rxbus.event;

import com.sankuai.erp.waiter.ng.scanorder.rxbus.NoticeEvents;

/**
 * Posted when a notice's detail is shown: the notice of messageId counts as read. The same event
 * as {@link NoticeEvents.NoticeReadEvent}, which the notice list listens to.
 */
public class NoticeReadEvent extends NoticeEvents.NoticeReadEvent {

    public NoticeReadEvent(int messageId) {
        super(messageId);
    }
}
