package com.sankuai.rmslocalserver.lsvirtual.model.export.upload;

import com.dianping.cat.message.Event;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 聚合的event统计: one entry per (type, name), counting events and failed ones (see
 * PairEntryAggregator, ReportConverter).
 */
public class EventStatistics {

    private final String type;

    private final String name;

    private final AtomicInteger count = new AtomicInteger();

    private final AtomicInteger errorCount = new AtomicInteger();

    public EventStatistics(String type, String name) {
        this.type = type;
        this.name = name;
    }

    public void addEvent(Event event) {
        count.incrementAndGet();
        if (!event.isSuccess()) {
            errorCount.incrementAndGet();
        }
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count.get();
    }

    public int getErrorCount() {
        return errorCount.get();
    }
}
