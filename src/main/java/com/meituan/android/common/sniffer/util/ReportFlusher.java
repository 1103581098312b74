package com.meituan.android.common.sniffer.util;

import com.meituan.android.common.babel.BabelLogger;
import com.meituan.android.common.sniffer.Sniffer;
import com.meituan.android.common.sniffer.bean.Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Hands collected events to the log collector ({@link BabelLogger}, tag "sniffer") with the
 * device uuid and city from the host's init callback.
 */
public final class ReportFlusher {
    private static final ReportFlusher INSTANCE = new ReportFlusher();
    private static final String TAG = "sniffer";

    private final List<Message> waiting = new ArrayList<>();

    private ReportFlusher() {
    }

    public static ReportFlusher getInstance() {
        return INSTANCE;
    }

    public void add(Message message) {
        synchronized (waiting) {
            waiting.add(message);
        }
    }

    public void flush() {
        List<Message> batch;
        synchronized (waiting) {
            batch = new ArrayList<>(waiting);
            waiting.clear();
        }
        if (batch.isEmpty()) {
            return;
        }
        Map<String, Object> options = new HashMap<>();
        options.put("uuid", Sniffer.getInitCallback().getUuid());
        options.put("cityId", Sniffer.getInitCallback().getCityId());
        for (Message message : batch) {
            BabelLogger.log(TAG, GsonProvider.getGson().toJson(message), options);
        }
    }
}
