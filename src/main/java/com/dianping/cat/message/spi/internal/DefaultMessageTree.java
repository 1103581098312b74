package com.dianping.cat.message.spi.internal;

import com.dianping.cat.message.ForkableTransaction;
import com.dianping.cat.message.Message;
import com.dianping.cat.message.spi.MessageTree;

import java.util.ArrayList;
import java.util.List;

/** Plain MessageTree; copy() shares the messages but not the fork list. */
public class DefaultMessageTree implements MessageTree {
    private Message message;
    private String messageId;
    private String rootMessageId;
    private String parentMessageId;
    private String sessionToken;
    private String domain;
    private String hostName;
    private String ipAddress;
    private String threadGroupName;
    private String threadId;
    private String threadName;
    private boolean discard = true;
    private List<ForkableTransaction> forkableTransactions;

    @Override
    public MessageTree copy() {
        DefaultMessageTree tree = new DefaultMessageTree();
        tree.message = message;
        tree.messageId = messageId;
        tree.rootMessageId = rootMessageId;
        tree.parentMessageId = parentMessageId;
        tree.sessionToken = sessionToken;
        tree.domain = domain;
        tree.hostName = hostName;
        tree.ipAddress = ipAddress;
        tree.threadGroupName = threadGroupName;
        tree.threadId = threadId;
        tree.threadName = threadName;
        tree.discard = discard;
        if (forkableTransactions != null) {
            tree.forkableTransactions = new ArrayList<ForkableTransaction>(forkableTransactions);
        }
        return tree;
    }

    public void addForkableTransaction(ForkableTransaction transaction) {
        if (forkableTransactions == null) {
            forkableTransactions = new ArrayList<ForkableTransaction>();
        }
        forkableTransactions.add(transaction);
    }

    @Override
    public Message getMessage() {
        return message;
    }

    @Override
    public void setMessage(Message message) {
        this.message = message;
    }

    @Override
    public String getMessageId() {
        return messageId;
    }

    @Override
    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    @Override
    public String getRootMessageId() {
        return rootMessageId;
    }

    @Override
    public void setRootMessageId(String rootMessageId) {
        this.rootMessageId = rootMessageId;
    }

    @Override
    public String getParentMessageId() {
        return parentMessageId;
    }

    @Override
    public void setParentMessageId(String parentMessageId) {
        this.parentMessageId = parentMessageId;
    }

    @Override
    public String getSessionToken() {
        return sessionToken;
    }

    @Override
    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    @Override
    public String getDomain() {
        return domain;
    }

    @Override
    public void setDomain(String domain) {
        this.domain = domain;
    }

    @Override
    public String getHostName() {
        return hostName;
    }

    @Override
    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    @Override
    public String getIpAddress() {
        return ipAddress;
    }

    @Override
    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    @Override
    public String getThreadGroupName() {
        return threadGroupName;
    }

    @Override
    public void setThreadGroupName(String threadGroupName) {
        this.threadGroupName = threadGroupName;
    }

    @Override
    public String getThreadId() {
        return threadId;
    }

    @Override
    public void setThreadId(String threadId) {
        this.threadId = threadId;
    }

    @Override
    public String getThreadName() {
        return threadName;
    }

    @Override
    public void setThreadName(String threadName) {
        this.threadName = threadName;
    }

    @Override
    public boolean canDiscard() {
        return discard;
    }

    @Override
    public void setDiscardPrivate(boolean discard) {
        this.discard = discard;
    }

    @Override
    public List<ForkableTransaction> getForkableTransactions() {
        return forkableTransactions;
    }

    @Override
    public String toString() {
        return "MessageTree{id=" + messageId + ", domain=" + domain + ", thread=" + threadName + ", message="
                + message + "}";
    }
}
