package com.dianping.cat.message.internal;

import com.dianping.cat.message.Event;
import com.dianping.cat.message.spi.MessageManager;

/** An event; complete() adds it to the manager's current tree. */
public class DefaultEvent extends AbstractMessage implements Event {
    private final MessageManager manager;

    public DefaultEvent(String type, String name) {
        this(type, name, null);
    }

    public DefaultEvent(String type, String name, MessageManager manager) {
        super(type, name);
        this.manager = manager;
    }

    @Override
    public void complete() {
        if (isCompleted()) {
            return;
        }
        setCompleted(true);
        if (manager != null) {
            manager.addMessage(this);
        }
    }
}
