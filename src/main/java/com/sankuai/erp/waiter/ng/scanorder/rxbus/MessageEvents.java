package com.sankuai.erp.waiter.ng.scanorder.rxbus;

import com.sankuai.erp.waiter.ng.scanorder.bean.BuffetMessage;
import com.sankuai.erp.waiter.ng.scanorder.bean.MessageCount;
import com.sankuai.ng.rxbus.BusEvent;

/**
 * Scan-order message events posted on RxBus. The message screens subscribe to MessageEvent and
 * tell the subtypes apart: a message changed (created, updated, handled elsewhere, cancelled,
 * timed out), the result of accepting an order, or new message counts.
 */
public final class MessageEvents {

    /**
     * {@link BuffetMessageEvent} type: reload the new-message list
     */
    public static final int EVENT_RELOAD = 1;
    /**
     * {@link BuffetMessageEvent} type: one message changed and leaves the new-message list
     */
    public static final int EVENT_CHANGED = 2;

    private MessageEvents() {
    }

    /**
     * Base of the message events: the message concerned (null for count events), whether this
     * device caused it, the event type, a list position and a count where the subtype has them.
     */
    public static class MessageEvent implements BusEvent {
        private final BuffetMessage message;
        private final boolean self;
        private final int eventType;
        private final int position;
        private final MessageCount messageCount;

        public MessageEvent(BuffetMessage message, boolean self, int eventType, int position, MessageCount messageCount) {
            this.message = message;
            this.self = self;
            this.eventType = eventType;
            this.position = position;
            this.messageCount = messageCount;
        }

        public MessageEvent(BuffetMessage message, boolean self) {
            this(message, self, 0, -1, null);
        }

        public BuffetMessage getMessage() {
            return message;
        }

        public boolean isSelf() {
            return self;
        }

        public int getEventType() {
            return eventType;
        }

        public int getPosition() {
            return position;
        }

        public MessageCount getMessageCount() {
            return messageCount;
        }
    }

    /**
     * A message this device changed ({@link #EVENT_CHANGED}), or a request to reload the list
     * ({@link #EVENT_RELOAD}, message may be null).
     */
    public static class BuffetMessageEvent extends MessageEvent {
        public BuffetMessageEvent(BuffetMessage message, int eventType) {
            super(message, true, eventType, -1, null);
        }
    }

    /**
     * A handled message to put into the processed list at position.
     */
    public static class MessageInsertEvent extends MessageEvent {
        public MessageInsertEvent(BuffetMessage message, int position) {
            super(message, true, 0, position, null);
        }
    }

    public static class MessageCreatedEvent extends MessageEvent {
        public MessageCreatedEvent(BuffetMessage message) {
            super(message, false);
        }
    }

    public static class MessageUpdatedEvent extends MessageEvent {
        public MessageUpdatedEvent(BuffetMessage message) {
            super(message, false);
        }
    }

    /**
     * Another device handled the message.
     */
    public static class MessageHandledElsewhereEvent extends MessageEvent {
        public MessageHandledElsewhereEvent(BuffetMessage message) {
            super(message, false);
        }
    }

    public static class MessageCancelledEvent extends MessageEvent {
        public MessageCancelledEvent(BuffetMessage message) {
            super(message, false);
        }
    }

    public static class MessageTimeoutEvent extends MessageEvent {
        public MessageTimeoutEvent(BuffetMessage message) {
            super(message, true);
        }
    }

    public static class MessageRemovedEvent extends MessageEvent {
        public MessageRemovedEvent(BuffetMessage message) {
            super(message, true);
        }
    }

    /**
     * This device accepted the order of the message.
     */
    public static class OrderAcceptedEvent extends MessageEvent {
        public OrderAcceptedEvent(BuffetMessage message) {
            super(message, true);
        }
    }

    // ------------------------------------------------------------------ accepting an order

    /**
     * The order was accepted (by this device when self).
     */
    public static class AcceptSuccessEvent extends MessageEvent {
        public AcceptSuccessEvent(BuffetMessage message, boolean self) {
            super(message, self);
        }
    }

    /**
     * Accepted, with a tip to show (the message's tips).
     */
    public static class AcceptTipsEvent extends MessageEvent {
        public AcceptTipsEvent(BuffetMessage message, boolean self) {
            super(message, self);
        }
    }

    public static class AcceptFailEvent extends MessageEvent {
        public AcceptFailEvent(BuffetMessage message, boolean self) {
            super(message, self);
        }
    }

    /**
     * The accept answered; when not self, the message changed on the server meanwhile.
     */
    public static class AcceptResultEvent extends MessageEvent {
        public AcceptResultEvent(BuffetMessage message, boolean self) {
            super(message, self);
        }
    }

    public static class RejectedByOtherEvent extends MessageEvent {
        public RejectedByOtherEvent(BuffetMessage message) {
            super(message, false);
        }
    }

    public static class RepeatOrderEvent extends MessageEvent {
        public RepeatOrderEvent(BuffetMessage message, boolean self) {
            super(message, self);
        }
    }

    // ------------------------------------------------------------------ counts

    /**
     * The tab titles take these counts (a negative count leaves its tab as it is).
     */
    public static class MessageCountRefreshEvent extends MessageEvent {
        public MessageCountRefreshEvent(MessageCount count) {
            super(null, true, 0, -1, count);
        }
    }

    /**
     * The tab counts change by these amounts.
     */
    public static class MessageCountChangeEvent extends MessageEvent {
        public MessageCountChangeEvent(MessageCount change) {
            super(null, true, 0, -1, change);
        }
    }

    /**
     * Messages still to handle, from the new-message list's page: the new-message tab's count.
     */
    public static class UnreadCountEvent extends MessageCountRefreshEvent {
        public UnreadCountEvent(int count) {
            super(counts(count, -1));
        }
    }

    /**
     * The processed list's count, from its page: the processed tab's count.
     */
    public static class MessageCountEvent extends MessageCountRefreshEvent {
        public MessageCountEvent(int count) {
            super(counts(-1, count));
        }
    }

    /**
     * A message left the new-message list: the change of both tab counts.
     */
    public static class MessageCountChangedEvent extends MessageCountChangeEvent {
        public MessageCountChangedEvent(MessageCount change) {
            super(change);
        }
    }

    private static MessageCount counts(int newCount, int oldCount) {
        MessageCount count = new MessageCount();
        count.setNewCount(newCount);
        count.setOldCount(oldCount);
        return count;
    }
}
