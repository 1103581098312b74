/*
 * Value holder for one call-waiter notification: the timestamp that becomes the notification id,
 * the title, body and ticker text, and the raw message JSON passed to the opened activity.
 */
package com.sankuai.ng.waiter.ordertaking.message;

import java.io.Serializable;

/**
 * 呼叫服务员通知栏数据
 */
public class CallWaiterNotification {

    /**
     * 时间戳
     */
    long timestamp;

    /**
     * 标题
     */
    String title;

    /**
     * 内容
     */
    String content;

    /**
     * 滚动内容
     */
    String ticker;

    /**
     * 携带数据
     */
    String extra;

    /**
     * 构造函数
     *
     * @param timestamp
     * @param title
     * @param content
     * @param ticker
     * @param extra
     */
    public CallWaiterNotification(long timestamp, String title, String content, String ticker, String extra) {
        this.timestamp = timestamp;
        this.title = title;
        this.content = content;
        this.ticker = ticker;
        this.extra = extra;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    /**
     * Reads the server clock at call time; unlike getTimestamp, it is not fixed at construction.
     */
    public long getCurrentTime() {
        return com.meituan.android.time.ServerClock.currentTimeMillis();
    }

    public String getTicker() {
        return ticker;
    }

    /**
     * The JSON string is returned typed as Serializable, which selects the matching
     * Intent.putExtra overload used by the handler.
     */
    public Serializable getExtra() {
        return extra;
    }

    public String getExtraKey() {
        return "data";
    }
}
