package com.sankuai.rmslocalserver.lsvirtual.sdk.message;

import com.dianping.cat.message.Message;
import com.dianping.cat.message.Transaction;
import com.dianping.cat.message.internal.AbstractMessage;
import com.dianping.cat.message.spi.MessageManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The local server's transaction. It times itself from creation to complete(), unless a duration
 * was set; on completion it ends itself on its manager, which flushes the tree when it was the
 * root. Without a manager, completion only calls noop().
 */
public class SdkTransaction extends AbstractMessage implements Transaction {

    private final MessageManager manager;

    private List<Message> children;

    private long durationStart;

    private long durationInMicro = -1;

    public SdkTransaction(String type, String name) {
        this(type, name, null);
    }

    public SdkTransaction(String type, String name, MessageManager manager) {
        super(type, name);
        this.manager = manager;
        this.durationStart = System.nanoTime();
    }

    @Override
    public synchronized Transaction addChild(Message message) {
        if (children == null) {
            children = new ArrayList<>();
        }
        if (message != null) {
            children.add(message);
        }
        return this;
    }

    @Override
    public void complete() {
        if (isCompleted()) {
            return;
        }
        if (durationInMicro < 0) {
            durationInMicro = (System.nanoTime() - durationStart) / 1000L;
        }
        setCompleted(true);
        if (manager == null) {
            noop();
            return;
        }
        manager.endTransaction(this);
    }

    /**
     * Completion of a transaction that no manager records.
     */
    public void noop() {
    }

    @Override
    public synchronized List<Message> getChildren() {
        return children == null ? Collections.<Message>emptyList() : children;
    }

    @Override
    public long getDurationInMicros() {
        if (durationInMicro >= 0) {
            return durationInMicro;
        }
        return (System.nanoTime() - durationStart) / 1000L;
    }

    @Override
    public long getDurationInMillis() {
        return getDurationInMicros() / 1000L;
    }

    @Override
    public synchronized boolean hasChildren() {
        return children != null && !children.isEmpty();
    }

    @Override
    public void setDurationInMillis(long durationInMills) {
        this.durationInMicro = durationInMills * 1000L;
    }

    @Override
    public void setDurationInMicros(long durationInMicros) {
        this.durationInMicro = durationInMicros;
    }

    @Override
    public void setDurationStart(long durationStart) {
        this.durationStart = durationStart;
    }

    public MessageManager getManager() {
        return manager;
    }
}
