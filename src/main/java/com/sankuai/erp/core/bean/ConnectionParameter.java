/*
 * Holds the timing and port settings for a printer connection. These are the connect and
 * monitor-read timeouts, the monitor interval, two feedback polling timeouts, the interval between
 * job transmissions and the detector port. Instances come from Builder via newBuilder(), from
 * newBuilder(existing), which seeds a builder with every field of an instance, or from the copy
 * constructor. Every field is an int and stays 0 unless it is set. Built objects stay mutable
 * through setters for six of the seven fields; queryBitmapFeedBackTimeout has no setter.
 */
package com.sankuai.erp.core.bean;

/**
 * 连接参数
 */

public class ConnectionParameter{


    /**
     * 连接超时时间
     */
    private int connectTimeout;

    /**
     * 监听读取超时时间
     */
    private int monitorReadTimeout;

    /**
     * 监听检测周期
     */
    private int monitorInterval;

    /**
     * 打印反馈数据的轮询超时时间
     */
    private int queryFeedBackTimeout;

    /***
     * 查询bitmap图片状态反馈超时时间
     */
    private int queryBitmapFeedBackTimeout;


    /**
     * 任务发送时间间隔
     */
    private int transmitJobInterval;

    /**
     * 检测打印机时使用的端口
     */
    private int detectorPort;

    /**
     * A field-by-field copy of seven ints, so the copy is independent of the source. A null
     * parameter throws NullPointerException.
     */
    public ConnectionParameter(ConnectionParameter parameter) {
        this.connectTimeout = parameter.connectTimeout;
        this.monitorReadTimeout= parameter.monitorReadTimeout;
        this.monitorInterval = parameter.monitorInterval;
        this.queryBitmapFeedBackTimeout = parameter.queryBitmapFeedBackTimeout;
        this.queryFeedBackTimeout = parameter.queryFeedBackTimeout;
        this.transmitJobInterval= parameter.transmitJobInterval;
        this.detectorPort = parameter.detectorPort;
    }

    /**
     * 私有化ConnectionParameter的构造函数，配合Builder使用
     */
    private ConnectionParameter(Builder builder) {
        // Reached only from Builder.build(). It reads the builder's values at that moment, so
        // later builder calls do not change instances already built.
        this.connectTimeout = builder.connectTimeout;
        this.monitorReadTimeout= builder.monitorReadTimeout;
        this.monitorInterval = builder.monitorInterval;
        this.queryFeedBackTimeout = builder.queryFeedBackTimeout;
        this.queryBitmapFeedBackTimeout = builder.queryBitmapFeedBackTimeout;
        this.transmitJobInterval = builder.transmitJobInterval;
        this.detectorPort = builder.detectorPort;
    }


    /**
     * Returns a fresh builder with every field at 0.
     */
    public static Builder newBuilder(){
        return new Builder();
    }

    /**
     * Seeds all seven fields from in. newBuilder(p).queryBitmapFeedBackTimeout(x).build() is
     * therefore the builder route to a changed bitmap timeout, since that field has no setter. A
     * null in throws NullPointerException.
     */
    public static Builder newBuilder(ConnectionParameter in){
        return new Builder()
                .connectTimeout(in.getConnectTimeout())
                .monitorReadTimeout(in.getMonitorReadTimeout())
                .monitorInterval(in.getMonitorInterval())
                .queryFeedBackTimeout(in.getQueryFeedBackTimeout())
                .queryBitmapFeedBackTimeout(in.getQueryBitmapFeedBackTimeout())
                .transmitJobInterval(in.getTransmitJobInterval())
                .detectorPort(in.getDetectorPort());

    }


    public int getConnectTimeout() {
        return connectTimeout;
    }

    public int getMonitorReadTimeout(){
        return monitorReadTimeout;
    }

    public int getMonitorInterval(){
        return monitorInterval;
    }

    public int getQueryFeedBackTimeout() {
        return queryFeedBackTimeout;
    }

    public int getQueryBitmapFeedBackTimeout() {
        return queryBitmapFeedBackTimeout;
    }
    public int getDetectorPort() {
        return detectorPort;
    }

    @Override
    public String toString() {
        return "ConnectionParameter{" +
                "connectTimeout=" + connectTimeout +
                ", monitorReadTimeout=" + monitorReadTimeout +
                ", monitorInterval=" + monitorInterval +
                ", queryFeedBackTimeout=" + queryFeedBackTimeout +
                ", queryBitmapFeedBackTimeout=" + queryBitmapFeedBackTimeout +
                ", transmitJobInterval=" + transmitJobInterval +
                ", detectorPort=" + detectorPort +
                '}';
    }

    public int getTransmitJobInterval() {
        return transmitJobInterval;
    }

    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public void setMonitorReadTimeout(int monitorReadTimeout) {
        this.monitorReadTimeout = monitorReadTimeout;
    }

    public void setMonitorInterval(int monitorInterval) {
        this.monitorInterval = monitorInterval;
    }

    public void setQueryFeedBackTimeout(int queryFeedBackTimeout) {
        this.queryFeedBackTimeout = queryFeedBackTimeout;
    }

    public void setTransmitJobInterval(int transmitJobInterval) {
        this.transmitJobInterval = transmitJobInterval;
    }

    public void setDetectorPort(int detectorPort) {
        this.detectorPort = detectorPort;
    }

    /**
     * Each setter stores its value and returns the same builder so calls can be chained. The
     * builder can be reused after build().
     */
    public static final class Builder {
        private int connectTimeout;
        private int monitorReadTimeout;
        private int monitorInterval;
        private int queryFeedBackTimeout;
        private int queryBitmapFeedBackTimeout;
        private int transmitJobInterval;
        private int detectorPort;

        /**
         * The private constructor forces callers through newBuilder().
         */
        private Builder() {
        }

        public Builder connectTimeout(int val) {
            connectTimeout = val;
            return this;
        }

        public Builder monitorReadTimeout(int val){
            monitorReadTimeout = val;
            return this;
        }

        public Builder monitorInterval(int val){
            monitorInterval = val;
            return this;
        }
        public Builder queryFeedBackTimeout(int val) {
            queryFeedBackTimeout = val;
            return this;
        }

        public Builder queryBitmapFeedBackTimeout(int val) {
            queryBitmapFeedBackTimeout = val;
            return this;
        }

        public Builder transmitJobInterval(int val) {
            transmitJobInterval = val;
            return this;
        }

        public Builder detectorPort(int val) {
            detectorPort = val;
            return this;
        }

        /**
         * Each call creates a new instance, so building twice from a builder with
         * connectTimeout(3000) gives two separate objects that both hold 3000.
         */
        public ConnectionParameter build() {
            return new ConnectionParameter(this);
        }
    }
}
