package com.sankuai.xm.monitor.report.db;

/**
 * One built report: its name, JSON value, time, handler type and request id (value1).
 */
public class ReportBean {
    public String name;
    public String value;
    public long time;
    public String type;
    public String value1;

    @Override
    public String toString() {
        return "ReportBean{name=" + name + ", type=" + type + ", time=" + time + ", rqid=" + value1
                + ", value=" + value + "}";
    }
}
