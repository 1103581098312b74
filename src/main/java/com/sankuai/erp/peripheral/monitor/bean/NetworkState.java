/*
 * Holds one immutable network probe result: loss rate, probe counts, round-trip statistics, TTL,
 * probed address, start time, cost time and ping status. Every field is final and carries a Gson
 * SerializedName, so JSON uses snake_case keys such as loss_rate and rtt_avg. The nested builder
 * collects values in any order, and build passes them to the twelve-argument constructor. Values
 * never set on the builder become 0, or null for the address.
 */
package com.sankuai.erp.peripheral.monitor.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 网络状态
 */
public class NetworkState {
    /**
     * 丢包率
     */
    @SerializedName("loss_rate")
    private final float lossRate;

    /**
     * 接收探测包数量
     */
    @SerializedName("receive")
    private final int receive;

    /**
     * 发送数量
     */
    @SerializedName("transmitted")
    private final int transmitted;

    /**
     * 平均rtt
     */
    @SerializedName("rtt_avg")
    private final float rttAvg;

    /**
     * 最大rtt
     */
    @SerializedName("rtt_max")
    private final float rttMax;

    /**
     * 最小rtt
     */
    @SerializedName("rtt_min")
    private final float rttMin;

    /**
     * 标准差
     */
    @SerializedName("rtt_std_dev")
    private final float rttStdDev;

    /**
     * TTL
     */
    @SerializedName("ttl")
    private final int ttl;

    /**
     * 采集数据的地址
     */
    @SerializedName("address")
    private final String address;

    /**
     * 起始时间
     */
    @SerializedName("start_time")
    private final long startTime;

    /**
     * 耗时
     */
    @SerializedName("cost_time")
    private final long costTime;

    /**
     * ping的状态
     */
    @SerializedName("ping_status")
    private final int pingStatus;

    /**
     * Order is positional: lossRate, receive, transmitted, rttAvg, rttMax, rttMin, rttStdDev, ttl,
     * address, startTime, costTime, pingStatus. The five floats, and likewise the three ints, can
     * be swapped without a compile error, so prefer the builder, which names each value.
     */
    public NetworkState(float lossRate, int receive, int transmitted, float rttAvg, float rttMax,
                        float rttMin, float rttStdDev, int ttl, String address, long startTime, long costTime, int pingStatus) {
        // No value is checked or normalized; counts, rates and times are stored exactly as passed.
        this.lossRate = lossRate;
        this.receive = receive;
        this.transmitted = transmitted;
        this.rttAvg = rttAvg;
        this.rttMax = rttMax;
        this.rttMin = rttMin;
        this.rttStdDev = rttStdDev;
        this.ttl = ttl;
        this.address = address;
        this.startTime = startTime;
        this.costTime = costTime;
        this.pingStatus = pingStatus;
    }

    public float getLossRate() {
        return lossRate;
    }

    public int getReceive() {
        return receive;
    }

    public int getTransmitted() {
        return transmitted;
    }

    public float getRttAvg() {
        return rttAvg;
    }

    public float getRttMax() {
        return rttMax;
    }

    public float getRttMin() {
        return rttMin;
    }

    public float getRttStdDev() {
        return rttStdDev;
    }

    public int getTtl() {
        return ttl;
    }

    /**
     * Null when the builder never set an address.
     */
    public String getAddress() {
        return address;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getCostTime() {
        return costTime;
    }

    public int getPingStatus() {
        return pingStatus;
    }

    /**
     * Uses the same snake_case names as the JSON keys and quotes only the address, for example
     * address='host'.
     */
    @Override
    public String toString() {
        return "NetworkState{"
                + "loss_rate=" + lossRate
                + ", receive=" + receive
                + ", transmitted=" + transmitted
                + ", rtt_avg=" + rttAvg
                + ", rtt_max=" + rttMax
                + ", rtt_min=" + rttMin
                + ", rtt_std_dev=" + rttStdDev
                + ", ttl=" + ttl
                + ", address='" + address + '\''
                + ", start_time=" + startTime
                + ", cost_time=" + costTime
                + ", ping_status=" + pingStatus
                + '}';
    }

    /**
     * Mutable builder whose fields mirror the constructor's; each with method returns the same
     * builder for chaining.
     */
    public static final class NetworkStateBuilder {
        private float lossRate;
        private int receive;
        private int transmitted;
        private float rttAvg;
        private float rttMax;
        private float rttMin;
        private float rttStdDev;
        private int ttl;
        private String address;
        private long startTime;
        private long costTime;
        private int pingStatus;

        /**
         * Private, so builders come only from aNetworkState.
         */
        private NetworkStateBuilder() {
        }

        /**
         * A new builder on each call, with every value 0 or null.
         */
        public static NetworkStateBuilder aNetworkState() {
            return new NetworkStateBuilder();
        }

        public NetworkStateBuilder withLossRate(float lossRate) {
            this.lossRate = lossRate;
            return this;
        }

        public NetworkStateBuilder withReceive(int receive) {
            this.receive = receive;
            return this;
        }

        /**
         * The with methods come in a different order from the constructor parameters; build
         * matches them by name, so call order does not matter.
         */
        public NetworkStateBuilder withStartTime(long startTime) {
            this.startTime = startTime;
            return this;
        }

        public NetworkStateBuilder withCostTime(long costTime) {
            this.costTime = costTime;
            return this;
        }

        public NetworkStateBuilder withPingStatus(int pingStatus) {
            this.pingStatus = pingStatus;
            return this;
        }

        public NetworkStateBuilder withTransmitted(int transmitted) {
            this.transmitted = transmitted;
            return this;
        }

        public NetworkStateBuilder withRttAvg(float rttAvg) {
            this.rttAvg = rttAvg;
            return this;
        }

        public NetworkStateBuilder withRttMax(float rttMax) {
            this.rttMax = rttMax;
            return this;
        }

        public NetworkStateBuilder withRttMin(float rttMin) {
            this.rttMin = rttMin;
            return this;
        }

        public NetworkStateBuilder withRttStdDev(float rttStdDev) {
            this.rttStdDev = rttStdDev;
            return this;
        }

        public NetworkStateBuilder withTtl(int ttl) {
            this.ttl = ttl;
            return this;
        }

        public NetworkStateBuilder withAddress(String address) {
            this.address = address;
            return this;
        }

        /**
         * Passes the fields in constructor order; a builder can be reused, and each call makes a
         * separate NetworkState from its current values.
         */
        public NetworkState build() {
            return new NetworkState(lossRate, receive, transmitted, rttAvg, rttMax, rttMin, rttStdDev, ttl, address, startTime, costTime, pingStatus);
        }
    }
}
