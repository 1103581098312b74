// Stand-in for the CAT monitoring client (com.dianping.cat:cat-client), which no registry serves: only the members the tree calls.
package com.dianping.cat.message.spi.internal;

import com.dianping.cat.message.ForkableTransaction;
import com.dianping.cat.message.Message;
import com.dianping.cat.message.spi.MessageTree;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain message tree. Trees may be discarded unless something marked them private-worthy
 * (setDiscardPrivate(false)), e.g. because they hold an error.
 */
public class DefaultMessageTree implements MessageTree {

    private String domain;
    private String hostName;
    private String ipAddress;
    private Message message;
    private String messageId;
    private String parentMessageId;
    private String rootMessageId;
    private String sessionToken;
    private String threadGroupName;
    private String threadId;
    private String threadName;
    private boolean discard = true;
    private List<ForkableTransaction> forkableTransactions;

    @Override
    public boolean canDiscard() {
        return discard;
    }

    @Override
    public MessageTree copy() {
        DefaultMessageTree tree = new DefaultMessageTree();
        tree.domain = domain;
        tree.hostName = hostName;
        tree.ipAddress = ipAddress;
        tree.message = message;
        tree.messageId = messageId;
        tree.parentMessageId = parentMessageId;
        tree.rootMessageId = rootMessageId;
        tree.sessionToken = sessionToken;
        tree.threadGroupName = threadGroupName;
        tree.threadId = threadId;
        tree.threadName = threadName;
        tree.discard = discard;
        if (forkableTransactions != null) {
            tree.forkableTransactions = new ArrayList<>(forkableTransactions);
        }
        return tree;
    }

    @Override
    public String getDomain() {
        return domain;
    }

    @Override
    public List<ForkableTransaction> getForkableTransactions() {
        return forkableTransactions;
    }

    public void addForkableTransaction(ForkableTransaction transaction) {
        if (forkableTransactions == null) {
            forkableTransactions = new ArrayList<>();
        }
        forkableTransactions.add(transaction);
    }

    @Override
    public String getHostName() {
        return hostName;
    }

    @Override
    public String getIpAddress() {
        return ipAddress;
    }

    @Override
    public Message getMessage() {
        return message;
    }

    @Override
    public String getMessageId() {
        return messageId;
    }

    @Override
    public String getParentMessageId() {
        return parentMessageId;
    }

    @Override
    public String getRootMessageId() {
        return rootMessageId;
    }

    @Override
    public String getSessionToken() {
        return sessionToken;
    }

    @Override
    public String getThreadGroupName() {
        return threadGroupName;
    }

    @Override
    public String getThreadId() {
        return threadId;
    }

    @Override
    public String getThreadName() {
        return threadName;
    }

    @Override
    public void setDiscardPrivate(boolean discard) {
        this.discard = discard;
    }

    @Override
    public void setDomain(String domain) {
        this.domain = domain;
    }

    @Override
    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    @Override
    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    @Override
    public void setMessage(Message message) {
        this.message = message;
    }

    @Override
    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    @Override
    public void setParentMessageId(String parentMessageId) {
        this.parentMessageId = parentMessageId;
    }

    @Override
    public void setRootMessageId(String rootMessageId) {
        this.rootMessageId = rootMessageId;
    }

    @Override
    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    @Override
    public void setThreadGroupName(String name) {
        this.threadGroupName = name;
    }

    @Override
    public void setThreadId(String threadId) {
        this.threadId = threadId;
    }

    @Override
    public void setThreadName(String threadName) {
        this.threadName = threadName;
    }

    @Override
    public String toString() {
        return "MessageTree(" + domain + ", " + threadName + ", " + message + ")";
    }
}
