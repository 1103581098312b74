/*
 * Keeps one message tree and one stack of open transactions per thread, and gives each finished
 * tree to LsCat for dispatch. A transaction started on an empty stack becomes the tree root. Later
 * transactions and plain messages nest under the innermost open one, and a message logged with
 * none open is flushed by itself. When the outermost transaction completes, flushTree passes a
 * copy of the tree to LsCat.collect2, then flush() resets the thread's context for reuse.
 */
package com.sankuai.rmslocalserver.lsvirtual.sdk;

import com.dianping.cat.configuration.ClientConfigService;
import com.dianping.cat.message.ForkableTransaction;
import com.dianping.cat.message.Message;
import com.dianping.cat.message.Transaction;
import com.dianping.cat.message.internal.DefaultMessageManager;
import com.dianping.cat.message.spi.MessageManager;
import com.dianping.cat.message.spi.MessageTree;
import com.dianping.cat.message.spi.internal.DefaultMessageTree;

import java.util.List;
import java.util.Set;
import java.util.Stack;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LsMessageManager implements MessageManager {

    private static final Logger logger = LoggerFactory.getLogger(LsMessageManager.class);

    private static LsMessageManager instance = new LsMessageManager();

    /**
     * One ThreadContext2 per thread, so the single shared manager never mixes stacks or trees
     * across threads.
     */
    private ThreadLocal<ThreadContext2> contexts = new ThreadLocal<LsMessageManager.ThreadContext2>();

    /**
     * Copied into each context when it is created, and read again by reset(), so setter changes
     * reach new and reset contexts.
     */
    private String domain = "com.sankuai.rmslocalserver.server";
    private String hostName = "com.sankuai.rmslocalserver.server";
    private String ipAddress = "127.0.0.1";


    /**
     * 与cat的原实现区别在于，该manager并不直接消费MessageTree，而是交给LsCat将MessageTree分类，
     * 再分发给对应的collector。
     */

    private LsMessageManager() {

    }

    public static LsMessageManager getInstance() {
        return instance;
    }


    @Override
    public void addMessage(Message message) {
        ThreadContext2 ctx = getContext();

        if (ctx != null) {
            ctx.addMessage(message);
        }
    }


    @Override
    public void setDebug(boolean debug) {
    }

    /**
     * Errors are logged and swallowed, so ending a transaction never throws into the caller.
     */
    @Override
    public void endTransaction(Transaction t) {
        try {
            ThreadContext2 ctx = getContext();

            if (ctx != null && ctx.tree != null) {

                ctx.completeTransaction(this, t);

            }
        } catch (Throwable e) {
            // ignore all exceptions
            logger.error("LsMessageManager.end error", e);
        }
    }

    /**
     * Dispatch happens before the reset, so collectors get the tree before the thread's context is
     * cleared for its next transaction.
     */
    public void flushTree(MessageTree tree, boolean isEnd) {
        LsCat.collect2(tree);
        if (isEnd) {
            flush();
        }
    }

    /**
     * Lazily creates the context on a thread's first call, so the thread details stamped on its
     * tree are that thread's.
     */
    public ThreadContext2 getContext() {
        ThreadContext2 ctx = contexts.get();
        if (ctx != null) {
            return ctx;
        }

        ctx = new ThreadContext2(domain, hostName, ipAddress);
        contexts.set(ctx);

        return ctx;
    }

    @Override
    public Transaction currentTransaction() {
        ThreadContext2 ctx = getContext();

        if (ctx != null) {
            return ctx.currentTransaction();
        }

        return null;
    }

    /**
     * A context exists after this either way, so a tree is always returned.
     */
    public MessageTree currentTree() {
        ThreadContext2 context =contexts.get();
        if(context == null){
            createContext();
        }
        return contexts.get().tree;
    }

    public boolean hasContext() {
        return contexts.get() != null;
    }

    private String newUuid() {
        return UUID.randomUUID().toString();
    }

    @Override
    public ClientConfigService getConfig() {
        return null;
    }

    @Override
    public void flush() {
        ThreadContext2 ctx = contexts.get();

        if (ctx != null) {
            ctx.reset();
        }
    }

    @Override
    public DefaultMessageManager.Context getManagerContext() {
        return null;
    }

    /**
     * Replaces any existing context, discarding its open transactions; LsCat.newTransaction checks
     * hasContext first.
     */
    @Override
    public void createContext() {
        ThreadContext2 ctx = new ThreadContext2(domain, hostName, ipAddress);

        contexts.set(ctx);
    }

    @Override
    public void startTransaction(Transaction t) {
        ThreadContext2 ctx = getContext();

        if (ctx != null) {
            ctx.startTransaction(t);
        }

    }

    public void endTransaction(Transaction t, boolean isEnd) {
        ThreadContext2 ctx = getContext();

        if (ctx != null) {
            ctx.completeTransaction(this, t);
        }
    }

    @Deprecated
    @Override
    public boolean isFlushEnabled() {
        return true;
    }

    @Deprecated
    @Override
    public boolean isDumpEnabled() {
        return true;
    }

    @Override
    public boolean isDebugMode() {
        return false;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public class ThreadContext2 {
        private long timestamp;
        private Set<Throwable> errors;
        protected MessageTree tree;
        private Stack<Transaction> transactionStack = new Stack<Transaction>();
        private int messageCount;

        /**
         * Runs on the owning thread because contexts are created through the thread local, so the
         * group, id and name are that thread's.
         */
        public ThreadContext2(String domain, String localHostName, String localIpAddress) {
            this.tree = new DefaultMessageTree();

            Thread thread = Thread.currentThread();
            String groupName = thread.getThreadGroup().getName();

            tree.setThreadGroupName(groupName);
            tree.setThreadId(String.valueOf(thread.getId()));
            tree.setThreadName(thread.getName());

            tree.setDomain(domain);
            tree.setHostName(localHostName);
            tree.setIpAddress(localIpAddress);

            messageCount = 1;//有一个线程默认message
        }

        /**
         * With no open transaction, the message becomes the root of a copy that is flushed at
         * once, and this tree stays as it was.
         */
        public void addMessage(Message message) {
            Stack<Transaction> stack = transactionStack;

            if (stack.isEmpty()) {
                MessageTree tree = this.tree.copy();

                tree.setMessage(message);

                flushTree(tree, true);
            } else {
                Transaction parent = stack.peek();

                addChild(message, parent);
            }
        }

        private void addChild(Message message, Transaction parent) {
            parent.addChild(message);
            messageCount++;
        }

        /**
         * Pops everything above the given transaction, then the transaction itself. With stack [A,
         * B, C], completing B leaves [A], so nothing is flushed. A transaction not on the stack
         * empties it, which triggers a flush. Returns true only when a flush happened.
         */
        public boolean completeTransaction(LsMessageManager manager, Transaction transaction) {
            Stack<Transaction> stack = transactionStack;
            boolean success = false;
            if (!stack.isEmpty()) {
                while (true) {
                    if (stack.isEmpty()) {
                        break;
                    } else if (transaction == stack.peek()) {
                        break;
                    } else {
                        stack.pop();
                    }
                }

                if (!stack.isEmpty()) {
                    stack.pop();
                }

                if (stack.isEmpty()) {
                    List<ForkableTransaction> forkList = tree.getForkableTransactions();

                    if (forkList != null && !forkList.isEmpty()) {
                        for (ForkableTransaction forkable : forkList) {
                            forkable.complete();
                        }
                    }

                    // The copy goes to the collectors; the kept tree loses its message and id
                    // here, and flushTree's reset clears the rest.
                    MessageTree tree = this.tree.copy();

                    this.tree.setMessageId(null);
                    this.tree.setMessage(null);
                    success = true;

                    manager.flushTree(tree, true);
                }
            }
            return success;
        }

        public int getDepth() {
            return messageCount;
        }

        public Transaction currentTransaction() {
            if (transactionStack.isEmpty()) {
                return null;
            } else {
                return transactionStack.peek();
            }
        }

        /**
         * Returns the context to its freshly created state: settings are read again from the
         * manager, discardPrivate goes back to true and messageCount to 1; thread details stay as
         * the constructor set them.
         */
        public void reset() {
            if (errors != null) {
                errors.clear();
            }
            transactionStack.clear();
            tree.setDomain(domain);
            tree.setIpAddress(ipAddress);
            tree.setHostName(hostName);
            tree.setMessage(null);
            tree.setMessageId(null);
            tree.setRootMessageId(null);
            tree.setParentMessageId(null);
            tree.setSessionToken(null);
            tree.setDiscardPrivate(true);
            timestamp = 0;
            messageCount = 1;

            List<ForkableTransaction> forkeds = tree.getForkableTransactions();

            if (forkeds != null) {
                forkeds.clear();
            }
        }

        /**
         * Each transaction is pushed, so it becomes the parent of whatever starts next; nested
         * ones also raise messageCount through addChild.
         */
        public void startTransaction(Transaction transaction) {
            Stack<Transaction> stack = transactionStack;

            if (!stack.isEmpty()) {
                Transaction parent = stack.peek();

                addChild(transaction, parent);
            } else {
                tree.setMessage(transaction);
            }

            stack.push(transaction);
        }
    }
}
