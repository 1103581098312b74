// Stand-in for the CAT monitoring client (com.dianping.cat:cat-client), which no registry serves: only the members the tree calls.
package com.dianping.cat.message.spi;

import com.dianping.cat.message.ForkableTransaction;
import com.dianping.cat.message.Message;

import java.util.List;

/**
 * The messages of one thread's call: the root message with its children, plus where it ran.
 */
public interface MessageTree extends Cloneable {

    boolean canDiscard();

    MessageTree copy();

    String getDomain();

    List<ForkableTransaction> getForkableTransactions();

    String getHostName();

    String getIpAddress();

    Message getMessage();

    String getMessageId();

    String getParentMessageId();

    String getRootMessageId();

    String getSessionToken();

    String getThreadGroupName();

    String getThreadId();

    String getThreadName();

    void setDiscardPrivate(boolean discard);

    void setDomain(String domain);

    void setHostName(String hostName);

    void setIpAddress(String ipAddress);

    void setMessage(Message message);

    void setMessageId(String messageId);

    void setParentMessageId(String parentMessageId);

    void setRootMessageId(String rootMessageId);

    void setSessionToken(String sessionToken);

    void setThreadGroupName(String name);

    void setThreadId(String threadId);

    void setThreadName(String id);
}
