package com.sankuai.ng.business.common.monitor.reporter.db;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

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
     * The creation time is captured here and becomes the row id.
     */
    public LeopardReportDBEvent(String reportEvent) {
        this.insertTime = System.currentTimeMillis();
        this.reportEvent = reportEvent;
    }

    /**
     * The primary key is the creation time in milliseconds, not a generated sequence.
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
