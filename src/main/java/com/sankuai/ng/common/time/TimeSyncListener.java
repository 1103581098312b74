package com.sankuai.ng.common.time;

/**
 * 时间同步监听
 */
public interface TimeSyncListener {

    /**
     * 当时间同步完成的时候调用
     *
     * @param beforeTimestamp 同步之前的时间戳
     * @param afterTimestamp  同步之后的时间戳
     */
    void onTimeSyncComplete(long beforeTimestamp, long afterTimestamp);

    /**
     * 当时间同步失败的时候调用
     */
    void onTimeSyncFailed();

    /**
     * 当时间同步抛异常的时候调用
     */
    void onTimeSyncException(String msg, Exception exception);

    /**
     * 输出对时日志
     */
    void onTimeLog(String msg);
}
