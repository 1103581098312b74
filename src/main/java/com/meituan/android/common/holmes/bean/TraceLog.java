package com.meituan.android.common.holmes.bean;

/**
 * One traced method call (or, with localLog set, one local log line): the row of the trace table
 * (seq, method_number, process_id, thread_id, thread_name, version_name, time). Fields are public
 * and mutable, since the pool reuses instances.
 */
public class TraceLog {
    public long seq;
    public String methodNumber;
    public int processId;
    public long threadId;
    public String threadName;
    public String versionName;
    public long time;
    public String tag;
    public boolean localLog;

    public TraceLog() {
    }

    /** A fresh record, stamped with the current time; seq is given by the store on insert. */
    public TraceLog(String methodNumber, String versionName, int processId, long threadId, String threadName) {
        this(-1, methodNumber, processId, threadId, threadName, versionName, System.currentTimeMillis());
    }

    public TraceLog(long seq, String methodNumber, int processId, long threadId, String threadName,
                    String versionName, long time) {
        this.seq = seq;
        this.methodNumber = methodNumber;
        this.processId = processId;
        this.threadId = threadId;
        this.threadName = threadName;
        this.versionName = versionName;
        this.time = time;
    }

    @Override
    public String toString() {
        return "TraceLog{seq=" + seq + ", methodNumber='" + methodNumber + "', processId=" + processId
                + ", threadId=" + threadId + ", threadName='" + threadName + "', versionName='" + versionName
                + "', time=" + time + (tag != null ? ", tag='" + tag + "'" : "") + "}";
    }
}
