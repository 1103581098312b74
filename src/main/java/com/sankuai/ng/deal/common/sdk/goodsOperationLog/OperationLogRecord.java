/*
 * Holds one operation log entry as three fields: its log type, a data item and an extra target. A
 * record can be filled through its setters or assembled with the nested Builder.
 */
package com.sankuai.ng.deal.common.sdk.goodsOperationLog;

/**
 * 操作日志数据结构，记录某种记录的一种数据。
 */
public class OperationLogRecord {
    /**
     * Package-private, so classes in this package can read and assign these fields directly,
     * bypassing the setters.
     */
    GoodsOperationLogHelper.OperationLogEnum logType;
    OperationLogItem data;
    OperationLogTarget extra;

    public GoodsOperationLogHelper.OperationLogEnum getLogType() {
        return logType;
    }

    public void setLogType(GoodsOperationLogHelper.OperationLogEnum logType) {
        this.logType = logType;
    }

    public OperationLogItem getData() {
        return data;
    }

    public void setData(OperationLogItem data) {
        this.data = data;
    }

    public OperationLogTarget getExtra() {
        return extra;
    }

    public void setExtra(OperationLogTarget extra) {
        this.extra = extra;
    }

    /**
     * Each setter returns this so calls can be chained. build copies the current values into a new
     * record, so one builder can produce several records, and any field never set stays null.
     */
    public static class Builder {
        GoodsOperationLogHelper.OperationLogEnum logType;
        OperationLogItem data;
        OperationLogTarget extra;

        public OperationLogRecord build() {
            OperationLogRecord record = new OperationLogRecord();
            record.logType = logType;
            record.data = data;
            record.extra = extra;
            return record;
        }

        public Builder logType(GoodsOperationLogHelper.OperationLogEnum logType) {
            this.logType = logType;
            return this;
        }

        public Builder data(OperationLogItem data) {
            this.data = data;
            return this;
        }

        public Builder extra(OperationLogTarget extra) {
            this.extra = extra;
            return this;
        }
    }
}
