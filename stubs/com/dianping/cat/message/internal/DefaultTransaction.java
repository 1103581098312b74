// Stand-in for the CAT monitoring client (com.dianping.cat:cat-client), which no registry serves: only the members the tree calls.
package com.dianping.cat.message.internal;

import com.dianping.cat.message.Message;
import com.dianping.cat.message.Transaction;
import com.dianping.cat.message.spi.MessageManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A transaction; its duration is measured from creation to complete() unless set before.
 * complete() ends it on the manager that started it.
 */
public class DefaultTransaction extends AbstractMessage implements Transaction {
    private final MessageManager manager;
    private long startNanos = System.nanoTime();
    private List<Message> children;
    private long durationInMicros = -1;

    public DefaultTransaction(String type, String name) {
        this(type, name, null);
    }

    public DefaultTransaction(String type, String name, MessageManager manager) {
        super(type, name);
        this.manager = manager;
    }

    protected MessageManager getManager() {
        return manager;
    }

    @Override
    public synchronized Transaction addChild(Message message) {
        if (children == null) {
            children = new ArrayList<Message>();
        }
        if (message != null) {
            children.add(message);
        }
        return this;
    }

    @Override
    public synchronized List<Message> getChildren() {
        return children == null ? Collections.<Message>emptyList() : children;
    }

    @Override
    public synchronized boolean hasChildren() {
        return children != null && !children.isEmpty();
    }

    @Override
    public long getDurationInMillis() {
        return getDurationInMicros() / 1000L;
    }

    @Override
    public long getDurationInMicros() {
        return durationInMicros >= 0 ? durationInMicros : (System.nanoTime() - startNanos) / 1000L;
    }

    @Override
    public void setDurationInMillis(long durationInMillis) {
        this.durationInMicros = durationInMillis * 1000L;
    }

    @Override
    public void setDurationInMicros(long durationInMicros) {
        this.durationInMicros = durationInMicros;
    }

    @Override
    public void setDurationStart(long durationStart) {
        this.startNanos = durationStart;
    }

    @Override
    public void complete() {
        if (isCompleted()) {
            return;
        }
        if (durationInMicros < 0) {
            durationInMicros = (System.nanoTime() - startNanos) / 1000L;
        }
        setCompleted(true);
        if (manager != null) {
            manager.endTransaction(this);
        }
    }
}
