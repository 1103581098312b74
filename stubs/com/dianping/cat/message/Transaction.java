// Stand-in for the CAT monitoring client (com.dianping.cat:cat-client), which no registry serves: only the members the tree calls.
package com.dianping.cat.message;

import java.util.List;

/**
 * A message with a duration that may hold child messages.
 */
public interface Transaction extends Message {

    Transaction addChild(Message message);

    List<Message> getChildren();

    long getDurationInMicros();

    long getDurationInMillis();

    boolean hasChildren();

    void setDurationInMillis(long durationInMills);

    void setDurationInMicros(long durationInMicros);

    void setDurationStart(long durationStart);
}
