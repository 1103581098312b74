/*
 * Static front end that records transactions, events, counts and errors on a per-thread message
 * tree, then fans each finished tree out to registered collectors. Nothing is recorded until
 * init() sets the enabled flag. While it is off, transactions come back as MuteTransaction, and
 * runSafely drops events and errors. LsMessageManager builds the trees, passes each finished one
 * to collect2, and dispatchTree hands it to every collector registered as a MessageTreeCollector.
 * Error logging turns a message and stack trace into an event with status ERROR, typed by the
 * throwable's kind.
 */
package com.sankuai.rmslocalserver.lsvirtual.sdk;

import com.dianping.cat.message.Event;
import com.dianping.cat.message.Transaction;
import com.dianping.cat.message.internal.DefaultEvent;
import com.dianping.cat.message.spi.MessageTree;
import com.dianping.cat.util.StringUtils;
import com.sankuai.rmslocalserver.lsvirtual.sdk.collectors.Collector;
import com.sankuai.rmslocalserver.lsvirtual.sdk.collectors.MessageTreeCollector;
import com.sankuai.rmslocalserver.lsvirtual.sdk.enums.LsEventTypeEnum;
import com.sankuai.rmslocalserver.lsvirtual.sdk.enums.LsProblemTypeEnum;
import com.sankuai.rmslocalserver.lsvirtual.sdk.enums.LsTransactionTypeEnum;
import com.sankuai.rmslocalserver.lsvirtual.sdk.message.SdkTransaction;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LsCat {
    private static final String END = "end";
    private static final String DOMAIN = "com.sankuai.rmslocalserver.lsvirtual";
    /**
     * Global switch shared by every thread, read by newTransaction and runSafely, so anything
     * logged before init() or after shutdown() is lost.
     */
    private static final AtomicBoolean enabled = new AtomicBoolean(false);
    /**
     * Lists keyed by the kind that getCollectorType reports; only MessageTreeCollector is
     * recognised, and dispatchTree reads its list for every finished tree.
     */
    private static final Map<Class<? extends Collector>, List<Collector>> collectorsByType = new HashMap<Class<? extends Collector>, List<Collector>>();
    private static final Logger logger = LoggerFactory.getLogger(LsCat.class);
    /**
     * Caps each printed stack-trace line at 30 * 1024 = 30720 characters; printStackTrace writes
     * through println(Object), so overriding it routes every line into the truncating
     * println(String).
     */
    private static class TruncatingPrintWriter extends PrintWriter {
        public TruncatingPrintWriter(Writer writer) {
            super(writer);
        }

        @Override
        public void println(Object obj) {
            println(String.valueOf(obj));
        }

        @Override
        public void println(String str) {
            super.println(StringUtils.truncate(str, 30 * 1024));
        }
    }
    /**
     * Returned when recording is off or the type enum is null; unlike the transactions
     * newTransaction records, it is built without a manager.
     */
    public static class MuteTransaction extends SdkTransaction {
        public MuteTransaction(String type, String name) {
            super(type, name);
        }

        @Override
        public void noop() {
        }
    }
    public static void init() {
        logger.info("LsCat init");
        enabled.set(true);
    }

    public static void shutdown() {
        logger.info("LsCat shutdown");
        enabled.set(false);
    }

    public static boolean isEnabled() {
        return enabled.get();
    }



    /**
     * Appends to the list for the collector's kind, so registering one instance twice makes it
     * receive each tree twice; null and non-MessageTreeCollector collectors give false.
     */
    public static boolean register(Collector collector) {
        if (collector == null) {
            return false;
        }
        Class<? extends Collector> collectorType = getCollectorType(collector);
        if (collectorType != null) {
            List<Collector> collectors;
            if (collectorsByType.containsKey(collectorType)) {
                collectors = collectorsByType.get(collectorType);
            } else {
                collectors = new ArrayList<Collector>();
            }
            collectors.add(collector);
            collectorsByType.put(collectorType, collectors);
            return true;
        }
        return false;
    }

    private static Class<? extends Collector> getCollectorType(Collector collector) {
        if (collector == null) {
            return null;
        }
        if (collector instanceof MessageTreeCollector) {
            return MessageTreeCollector.class;
        }
        return null;
    }


    public static void collect2(MessageTree tree) {
        if (tree == null) {
            return;
        }
        dispatchTree(tree);
    }



    /**
     * 将采集得到的tree按类型进行分发给各个注册的collector
     */
    private static void dispatchTree(MessageTree tree) {
        List<Collector> collectors = collectorsByType.get(MessageTreeCollector.class);
        if (collectors != null && collectors.size() > 0) {
            for (Collector collector : collectors) {
                ((MessageTreeCollector) collector).collect(tree);
            }
        }
    }

    /**
     * Create a new Transaction of the given type and name.
     *
     * @param typeEnum transaction type, a mute transaction is returned when null
     * @param name transaction name
     */

    public static Transaction newTransaction(LsTransactionTypeEnum typeEnum, String name) {
        if (typeEnum == null) {
            return new MuteTransaction("mute", "mute");
        }
        return newTransaction(typeEnum.getType(), name);
    }

    public static Transaction newTransaction(String type, String name) {
        if (!isEnabled()) {
            return new MuteTransaction(type, name);
        }

        LsMessageManager manager = LsMessageManager.getInstance();

        // createContext replaces the thread's context unconditionally, so it is called only when
        // none exists; otherwise the open transaction stack would be thrown away.
        if (!manager.hasContext()) {
            manager.createContext();
        }

        SdkTransaction transaction = new SdkTransaction(type, name, manager);

        // Makes the transaction the tree root when nothing is open, or a child of the innermost
        // open transaction.
        manager.startTransaction(transaction);

        return transaction;
    }

    /**
     * The duration carries the count: logCount("x", 5) completes a count-type transaction at once
     * with duration 5 ms.
     */
    public static void logCount(String name, int count) {
        Transaction transaction = LsCat.newTransaction(LsTransactionTypeEnum.LS_TRANSACTION_FOR_COUNT.getType(), name);
        transaction.setDurationInMillis(count);
        transaction.complete();
    }

    /**
     * Joins key=value pairs with '&' in the map's iteration order, e.g. {a=1, b=2} gives a=1&b=2
     * once the trailing '&' is deleted; null or empty maps give "".
     */
    private static String joinParams(Map<String, String> map) {
        if (map == null || map.isEmpty()) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            stringBuilder.append(entry.getKey());
            stringBuilder.append("=");
            stringBuilder.append(entry.getValue());
            stringBuilder.append("&");
        }
        stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        return stringBuilder.toString();
    }

    /**
     * Uses status "0", which leaves the tree's discardPrivate flag alone, and attaches no data.
     */
    public static void logEvent(LsEventTypeEnum typeEnum, String name) {
        if (typeEnum == null) {
            return;
        }
        logEvent(typeEnum.getType(), name, "0", null);
    }

    public static void logEvent(String type, String name) {
        logEvent(type, name, "0", null);
    }

    public static void logEvent(LsEventTypeEnum typeEnum, String name, Map<String, String> params) {
        if (typeEnum == null) {
            return;
        }
        String paramsStr = joinParams(params);
        logEventData(typeEnum.getType(), name, paramsStr);
    }

    public static void logEvent(String type, String name, Map<String, String> params) {
        String paramsStr = joinParams(params);
        logEventData(type, name, paramsStr);
    }

    public static void logEvent(LsEventTypeEnum typeEnum, String name, String status, Map<String, String> params) {
        String paramsStr = joinParams(params);
        logEventAsync(typeEnum.getType(), name, status, paramsStr);
    }

    public static void logEvent(String type, String name, String status, Map<String, String> params) {
        String paramsStr = joinParams(params);
        logEventAsync(type, name, status, paramsStr);
    }

    private static void logEventData(final String type, final String name, final String data) {
        logEventAsync(type, name, "0", data);
    }

    /**
     * Runs synchronously on the calling thread through runSafely, so it does nothing while LsCat
     * is disabled.
     */
    private static void logEventAsync(final String type, final String name, final String status, final String data) {
        runSafely(new Runnable() {
            @Override
            public void run() {
                Event event = new DefaultEvent(type, name, LsMessageManager.getInstance());
                // Any status other than "0" clears discardPrivate on the thread's tree; reset()
                // sets it back to true after the tree is flushed.
                if (!"0".equals(status)) {
                    LsMessageManager.getInstance().currentTree().setDiscardPrivate(false);
                }
                // Empty data, which joinParams returns for no params, adds nothing.
                if (data != null && data.length() > 0) {
                    event.addData(data);
                }
                event.setStatus(status);
                event.complete();
            }
        });
    }

    /**
     * Catches Exception only, so an Error thrown by the task still propagates; other failures are
     * logged instead of reaching the caller.
     */
    public static void runSafely(Runnable runnable) {
        if (!enabled.get()) {
            return;
        }
        try {
            runnable.run();
        } catch (Exception e) {
            logger.error("smartLog error", e);
        }
    }

    public static void logError(Throwable throwable) {
        logError(null, throwable);
    }

    /**
     * The throwable's class name becomes the event name, e.g. java.lang.IllegalStateException.
     */
    public static void logError(String message, Throwable throwable) {
        logError(throwable.getClass().getName(), message, throwable);
    }

    public static void logError(LsProblemTypeEnum typeEnum, String message, Throwable throwable) {
        if (typeEnum == null) {
            return;
        }
        logError(typeEnum.getType(), message, throwable);
    }
    /**
     * Reports only when a filter is given and accepts; a null filter or an empty name drops the
     * error. The filter sees the full text because the message is built first.
     */
    public static void logErrorFiltered(String name, String message, Throwable exception, ErrorFilter filter) {
        if (StringUtils.isEmpty(name)) {
            return;
        }
        String msg = buildErrorMessage(message, exception);
        if (filter != null && filter.shouldReport(exception, msg)) {
            logErrorAsync(name, exception, msg);
        }
    }
    public static void logError(String name, String message, Throwable exception) {
        String msg = buildErrorMessage(message, exception);
        logErrorAsync(name, exception, msg);
    }


    /**
     * Checks Error first, then RuntimeException: an IllegalArgumentException gives type
     * RuntimeException and an IOException gives type Exception, all with status ERROR.
     */
    private static void logErrorAsync(final String name, final Throwable throwable, final String message) {
        runSafely(new Runnable() {
            @Override
            public void run() {
                if (throwable instanceof Error) {
                    logEventAsync("Error", name, "ERROR", message);
                } else if (throwable instanceof RuntimeException) {
                    logEventAsync("RuntimeException", name, "ERROR", message);
                } else {
                    logEventAsync("Exception", name, "ERROR", message);
                }
            }
        });
    }


    /**
     * Puts the message, cut to 30720 characters and followed by a space, before the truncated
     * stack trace. It also clears discardPrivate on the thread's tree, creating a context if the
     * thread has none.
     */
    private static String buildErrorMessage(String message, Throwable exception) {
        StringWriter writer = new StringWriter(2048);
        if (message != null) {
            writer.write(StringUtils.truncate(message, 30 * 1024));
            writer.write(' ');
        }
        LsMessageManager.getInstance().currentTree().setDiscardPrivate(false);
        exception.printStackTrace(new TruncatingPrintWriter(writer));

        return writer.toString();
    }
}
