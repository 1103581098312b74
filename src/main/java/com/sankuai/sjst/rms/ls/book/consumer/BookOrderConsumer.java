/*
 * Contract for registering callbacks under an event type and notifying them by type; STRIKE is the
 * only type.
 */
package com.sankuai.sjst.rms.ls.book.consumer;

public interface BookOrderConsumer {
    void addConsumer(Type type, BookConsumer bookConsumer);

    void notifyConsumers(Type type);

    interface BookConsumer {
        void consume();
    }

    enum Type {
        STRIKE
    }
}
