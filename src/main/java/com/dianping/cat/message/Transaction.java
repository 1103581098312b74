package com.dianping.cat.message;

import java.util.List;

/**
 * A timed record that can hold child messages; its duration runs from creation to complete()
 * unless set explicitly.
 */
public interface Transaction extends Message {
    Transaction addChild(Message message);

    List<Message> getChildren();

    boolean hasChildren();

    long getDurationInMillis();

    long getDurationInMicros();

    void setDurationInMillis(long durationInMillis);

    void setDurationInMicros(long durationInMicros);
}
