package com.sankuai.ng.business.common.monitor.reporter.db;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.concurrent.atomic.AtomicLong;

/**
 * One row per report payload that failed to upload.
 */
@DatabaseTable(tableName = "MonitorEvent")
public class LeopardReportDBEvent {
    /**
     * Used by ORMLite to build rows read from the table.
     */
    public LeopardReportDBEvent() {
    }

    /**
     * The creation time is captured here, moved forward if needed to stay unique, and becomes the row id.
     */
    public LeopardReportDBEvent(String reportEvent) {
        this.insertTime = nextInsertTime();
        this.reportEvent = reportEvent;
    }

    private static final AtomicLong LAST_INSERT_TIME = new AtomicLong();

    private static long nextInsertTime() {
        long now = System.currentTimeMillis();
        while (true) {
            long last = LAST_INSERT_TIME.get();
            long next = Math.max(now, last + 1);
            if (LAST_INSERT_TIME.compareAndSet(last, next)) {
                return next;
            }
        }
    }

    /**
     * The primary key is the creation time in milliseconds, moved one past the last key when two
     * events share a millisecond.
     */
    @DatabaseField(columnName = Properties.INSERT_TIME_COLUMN, id = true)
    private long insertTime;

    @DatabaseField(columnName = Properties.REPORT_EVENT_COLUMN)
    private String reportEvent;

    public long getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(long insertTime) {
        this.insertTime = insertTime;
    }

    public String getReportEvent() {
        return reportEvent;
    }

    public void setReportEvent(String reportEvent) {
        this.reportEvent = reportEvent;
    }

    public static class Properties{
        public static final String INSERT_TIME_COLUMN = "INSERT_TIME";
        public static final String REPORT_EVENT_COLUMN = "reportEvent";
    }
}
