package com.dianping.cat.message.spi;

import com.dianping.cat.message.ForkableTransaction;
import com.dianping.cat.message.Message;

import java.util.List;

/** The messages recorded on one thread for one unit of work, with where they came from. */
public interface MessageTree {
    MessageTree copy();

    Message getMessage();

    void setMessage(Message message);

    String getMessageId();

    void setMessageId(String messageId);

    String getRootMessageId();

    void setRootMessageId(String rootMessageId);

    String getParentMessageId();

    void setParentMessageId(String parentMessageId);

    String getSessionToken();

    void setSessionToken(String sessionToken);

    String getDomain();

    void setDomain(String domain);

    String getHostName();

    void setHostName(String hostName);

    String getIpAddress();

    void setIpAddress(String ipAddress);

    String getThreadGroupName();

    void setThreadGroupName(String threadGroupName);

    String getThreadId();

    void setThreadId(String threadId);

    String getThreadName();

    void setThreadName(String threadName);

    /** A tree that may be discarded (sampled away) unless something in it asked to be kept. */
    boolean canDiscard();

    void setDiscardPrivate(boolean discard);

    List<ForkableTransaction> getForkableTransactions();
}
