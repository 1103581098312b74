/*
 * Request to pull messages for an aggregated route under a business id, asking for count items. It
 * describes where to resume with the last message id, time, count and version count of the prior
 * pull, plus a label.
 */
package com.dianping.sdk.pike.packet;

import com.google.gson.annotations.SerializedName;

/**
 * 终端发起求拉取某个聚合消息topic
 */
public class AggPullPacket extends ActionPacket {

    /**
     * 业务ID
     */
    @SerializedName("b")
    public String bizId;

    /**
     * 主题
     */
    @SerializedName("r")
    public String route;

    /**
     * 上一次拉到的消息ID
     */
    @SerializedName("lm")
    public String lastMessageId;

    /**
     * 上一次最后一条消息的时间
     */
    @SerializedName("lt")
    public long lastTime;

    /**
     * 本次希望拉取的条数
     */
    @SerializedName("c")
    public int count;

    /**
     * 上一次拉取到的消息条数
     */
    @SerializedName("lc")
    public int lastCount;

    /**
     * 标签
     */
    @SerializedName("l")
    public String label;

    /**
     * 上一次拉取时版本计数
     */
    @SerializedName("lvc")
    public int lastVersionCount;

    @Override
    public int getType() {
        return 29;
    }

    @Override
    public String getActionName() {
        // No callbacks are overridden, so success, timeout and failure do nothing and nothing is
        // logged.
        return "pike_agg_pull";
    }
}
