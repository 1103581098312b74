package com.sankuai.erp.xm;

/**
 * The slice transfer settings the send and receive tasks read, taken from a SliceConfig.
 */
public class TransferConfig {
    private final SliceConfig config;

    public TransferConfig() {
        this(new SliceConfig());
    }

    public TransferConfig(SliceConfig config) {
        this.config = config == null ? new SliceConfig() : config;
    }

    /** Bytes carried by slice 0. */
    public int getFirstSliceLength() {
        return config.sliceInfoSize;
    }

    /** Bytes carried by each later slice. */
    public int getSliceLength() {
        return config.sliceDataSize;
    }

    /** Slices sent per round; 0 or less: all. */
    public int getBatchSize() {
        return config.maxConcurrentSlice;
    }

    /** Period of the retry / timeout checks in ms. */
    public long getCheckInterval() {
        return config.sliceTimerInterval;
    }

    public long getInfoRetryTimeout() {
        return config.sliceInfoSendInterval;
    }

    public int getInfoMaxRetry() {
        return config.sliceInfoSendMaxRetry;
    }

    public long getDataRetryTimeout() {
        return config.sliceDataSendInterval;
    }

    public int getDataMaxRetry() {
        return config.sliceDataSendMaxRetry;
    }

    /** Period of the receiver's data acks in ms; 0 or less: ack each slice at once. */
    public long getAckInterval() {
        return config.sliceAckInterval;
    }

    public long getReceiveTimeout() {
        return config.sliceRecvTimeout;
    }

    public int getMaxDataSize() {
        return config.maxDataSize;
    }
}
