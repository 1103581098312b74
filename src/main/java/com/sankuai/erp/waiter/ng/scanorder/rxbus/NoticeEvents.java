package com.sankuai.erp.waiter.ng.scanorder.rxbus;

import com.sankuai.erp.waiter.ng.scanorder.bean.Notice;
import com.sankuai.ng.rxbus.BusEvent;

/**
 * Notice events posted on RxBus: a notice was read, the notice list must reload, the latest notice
 * changed, or the message screen asks for the latest notice.
 */
public final class NoticeEvents {

    private NoticeEvents() {
    }

    /**
     * Base of the notice events; messageId and notice are set where the subtype has them.
     */
    public static class NoticeEvent implements BusEvent {
        private final int messageId;
        private final Notice notice;

        public NoticeEvent(int messageId, Notice notice) {
            this.messageId = messageId;
            this.notice = notice;
        }

        public int getMessageId() {
            return messageId;
        }

        public Notice getNotice() {
            return notice;
        }
    }

    /**
     * The notice of messageId was opened and counts as read.
     */
    public static class NoticeReadEvent extends NoticeEvent {
        public NoticeReadEvent(int messageId) {
            super(messageId, null);
        }
    }

    /**
     * The notice list reloads its first page.
     */
    public static class NoticeRefreshEvent extends NoticeEvent {
        public NoticeRefreshEvent() {
            super(0, null);
        }
    }

    /**
     * The latest notice to show on the message screen.
     */
    public static class NoticeUpdateEvent extends NoticeEvent {
        public NoticeUpdateEvent(Notice notice) {
            super(notice == null ? 0 : notice.getMessageId(), notice);
        }
    }

    /**
     * The message screen asks for the latest notice (answered with a NoticeUpdateEvent).
     */
    public static class RequestNoticeEvent implements BusEvent {
    }
}
