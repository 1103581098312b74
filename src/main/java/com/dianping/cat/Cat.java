package com.dianping.cat;

import com.dianping.cat.message.Event;
import com.dianping.cat.message.Message;
import com.dianping.cat.message.Transaction;
import com.dianping.cat.message.internal.DefaultEvent;
import com.dianping.cat.message.internal.DefaultMessageManager;
import com.dianping.cat.message.internal.DefaultTransaction;
import com.dianping.cat.message.spi.MessageManager;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Static entry to the monitoring records: errors, events, counters and transactions go to the
 * process's message manager, which collects them per thread (see DefaultMessageManager).
 */
public final class Cat {
    private static final DefaultMessageManager MANAGER = new DefaultMessageManager();

    private Cat() {
    }

    public static MessageManager getManager() {
        return MANAGER;
    }

    public static void setDomain(String domain) {
        MANAGER.setDomain(domain);
    }

    /** The id of the records of the current thread, e.g. for log lines. */
    public static String getCurrentMessageId() {
        return MANAGER.getCurrentMessageId();
    }

    public static Transaction newTransaction(String type, String name) {
        Transaction transaction = new DefaultTransaction(type, name, MANAGER);
        MANAGER.startTransaction(transaction);
        return transaction;
    }

    public static Event newEvent(String type, String name) {
        return new DefaultEvent(type, name, MANAGER);
    }

    public static void logEvent(String type, String name) {
        logEvent(type, name, Message.SUCCESS, null);
    }

    public static void logEvent(String type, String name, String status, String nameValuePairs) {
        Event event = newEvent(type, name);
        event.addData(nameValuePairs);
        event.setStatus(status);
        event.complete();
    }

    public static void logMetricForCount(String name) {
        logMetricForCount(name, 1);
    }

    public static void logMetricForCount(String name, int count) {
        logEvent("Metric", name, Message.SUCCESS, "count=" + count);
    }

    public static void logError(Throwable throwable) {
        logError(null, throwable);
    }

    /** An error event typed Error, RuntimeException or Exception, named by the class. */
    public static void logError(String message, Throwable throwable) {
        if (throwable == null) {
            return;
        }
        String type = throwable instanceof Error ? "Error"
                : throwable instanceof RuntimeException ? "RuntimeException" : "Exception";
        StringWriter writer = new StringWriter();
        if (message != null) {
            writer.write(message);
            writer.write(' ');
        }
        throwable.printStackTrace(new PrintWriter(writer));
        logEvent(type, throwable.getClass().getName(), "ERROR", writer.toString());
    }
}
