package com.dianping.cat.message.internal;

import com.dianping.cat.configuration.ClientConfigService;
import com.dianping.cat.message.Message;
import com.dianping.cat.message.Transaction;
import com.dianping.cat.message.spi.MessageManager;
import com.dianping.cat.message.spi.MessageTree;
import com.dianping.cat.message.spi.internal.DefaultMessageTree;

import java.net.InetAddress;
import java.util.Stack;
import java.util.concurrent.atomic.AtomicLong;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Keeps one Context per thread: the tree being built and the stack of open transactions. A
 * finished tree (its outermost transaction completed, or a message logged outside any
 * transaction) goes to the "cat" log: failures at warn level, the rest at debug level.
 */
public class DefaultMessageManager implements MessageManager {
    private static final Logger log = LoggerFactory.getLogger("cat");
    private static final AtomicLong SEQ = new AtomicLong();

    private final ThreadLocal<Context> contexts = new ThreadLocal<Context>();
    private volatile String domain = "unknown";
    private volatile boolean debug;
    private final String hostName;
    private final String ipAddress;

    public DefaultMessageManager() {
        String host = "localhost";
        String ip = "127.0.0.1";
        try {
            InetAddress local = InetAddress.getLocalHost();
            host = local.getHostName();
            ip = local.getHostAddress();
        } catch (Exception ignored) {
            // keeps the loopback defaults
        }
        hostName = host;
        ipAddress = ip;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getDomain() {
        return domain;
    }

    /** A new id: domain, hex of the current time, and a process-wide sequence number. */
    public String nextMessageId() {
        return domain + "-" + Long.toHexString(System.currentTimeMillis()) + "-" + SEQ.incrementAndGet();
    }

    /** The id of the current thread's tree, given one on first use. */
    public String getCurrentMessageId() {
        MessageTree tree = getContext().tree;
        if (tree.getMessageId() == null) {
            tree.setMessageId(nextMessageId());
        }
        return tree.getMessageId();
    }

    public Context getContext() {
        Context ctx = contexts.get();
        if (ctx == null) {
            ctx = new Context();
            contexts.set(ctx);
        }
        return ctx;
    }

    @Override
    public void addMessage(Message message) {
        getContext().add(message);
    }

    @Override
    public void startTransaction(Transaction transaction) {
        getContext().start(transaction);
    }

    @Override
    public void endTransaction(Transaction transaction) {
        getContext().end(transaction);
    }

    @Override
    public Transaction currentTransaction() {
        Context ctx = contexts.get();
        return ctx == null || ctx.stack.isEmpty() ? null : ctx.stack.peek();
    }

    @Override
    public void createContext() {
        contexts.set(new Context());
    }

    @Override
    public void flush() {
        Context ctx = contexts.get();
        if (ctx != null) {
            ctx.reset();
        }
    }

    @Override
    public Context getManagerContext() {
        return contexts.get();
    }

    @Override
    public ClientConfigService getConfig() {
        return null;
    }

    @Override
    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    @Override
    public boolean isDebugMode() {
        return debug;
    }

    @Deprecated
    @Override
    public boolean isFlushEnabled() {
        return true;
    }

    @Deprecated
    @Override
    public boolean isDumpEnabled() {
        return false;
    }

    /** Hands a finished tree on; here it is written to the "cat" log. */
    protected void deliver(MessageTree tree) {
        Message root = tree.getMessage();
        if (root == null) {
            return;
        }
        if (!root.isSuccess() && !"unset".equals(root.getStatus())) {
            log.warn("{}", tree);
        } else if (debug || log.isDebugEnabled()) {
            log.debug("{}", tree);
        }
    }

    /** The per-thread recording state. */
    public class Context {
        final MessageTree tree = new DefaultMessageTree();
        final Stack<Transaction> stack = new Stack<Transaction>();

        Context() {
            reset();
        }

        public MessageTree getTree() {
            return tree;
        }

        void reset() {
            stack.clear();
            Thread thread = Thread.currentThread();
            tree.setMessage(null);
            tree.setMessageId(null);
            tree.setRootMessageId(null);
            tree.setParentMessageId(null);
            tree.setSessionToken(null);
            tree.setDiscardPrivate(true);
            tree.setDomain(domain);
            tree.setHostName(hostName);
            tree.setIpAddress(ipAddress);
            tree.setThreadGroupName(thread.getThreadGroup() == null ? null : thread.getThreadGroup().getName());
            tree.setThreadId(String.valueOf(thread.getId()));
            tree.setThreadName(thread.getName());
        }

        void add(Message message) {
            if (stack.isEmpty()) {
                MessageTree copy = tree.copy();
                if (copy.getMessageId() == null) {
                    copy.setMessageId(nextMessageId());
                }
                copy.setMessage(message);
                deliver(copy);
                reset();
            } else {
                stack.peek().addChild(message);
            }
        }

        void start(Transaction transaction) {
            if (stack.isEmpty()) {
                tree.setMessage(transaction);
            } else {
                stack.peek().addChild(transaction);
            }
            stack.push(transaction);
        }

        void end(Transaction transaction) {
            if (stack.isEmpty()) {
                return;
            }
            while (!stack.isEmpty() && stack.peek() != transaction) {
                stack.pop();
            }
            if (!stack.isEmpty()) {
                stack.pop();
            }
            if (stack.isEmpty()) {
                MessageTree copy = tree.copy();
                if (copy.getMessageId() == null) {
                    copy.setMessageId(nextMessageId());
                }
                deliver(copy);
                reset();
            }
        }
    }
}
