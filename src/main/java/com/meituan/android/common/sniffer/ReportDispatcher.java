package com.meituan.android.common.sniffer;

import android.content.Context;

import com.meituan.android.common.sniffer.bean.Message;
import com.meituan.android.common.sniffer.util.ReportFlusher;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Collects reported events (on Sniffer's thread): error events are sent on at once; plain events of the same
 * business, page, module, type and description are counted together (their weights added) and
 * passed on at {@link #flush()} or once 50 different ones are waiting.
 */
final class ReportDispatcher {
    private static final int MAX_PENDING = 50;
    private static final Map<String, Message> PENDING = new LinkedHashMap<>();

    private ReportDispatcher() {
    }

    static void init(Context context) {
        ReportFlusher.getInstance();
    }

    static void dispatch(Message message) {
        if (message == null) {
            return;
        }
        if (message.isWrong()) {
            ReportFlusher.getInstance().add(message);
            ReportFlusher.getInstance().flush();
            return;
        }
        boolean full;
        synchronized (PENDING) {
            String key = message.getBusiness() + '|' + message.getPageName() + '|' + message.getModule() + '|'
                    + message.getType() + '|' + message.getDescribe();
            Message counted = PENDING.get(key);
            if (counted == null) {
                PENDING.put(key, message);
            } else {
                counted.setWeight(counted.getWeight() + message.getWeight());
            }
            full = PENDING.size() >= MAX_PENDING;
        }
        if (full) {
            flush();
            ReportFlusher.getInstance().flush();
        }
    }

    /** Passes every counted event on. */
    static void flush() {
        List<Message> counted;
        synchronized (PENDING) {
            counted = new ArrayList<>(PENDING.values());
            PENDING.clear();
        }
        for (Message message : counted) {
            ReportFlusher.getInstance().add(message);
        }
    }
}
