/*
 * Carries three integer flow-control values, a transmit read timeout, a transmit package interval
 * and a print buffer size, each 0 unless set. Instances come from the Builder, from the copy
 * constructor, or from newBuilder(copy), which seeds a builder with an existing object's values so
 * a caller can change some and build a new object. The public setters also let an instance be
 * changed in place after it is built.
 */
package com.sankuai.erp.core.bean;

/**
 * 流控参数
 */
public class FlowControlParameter {
    /**
     * 传输的读取响应
     */
    private int transmitReadTimeout = 0;
    /**
     * 传输的时间间隔
     */
    private int transmitPackageInterval = 0;
    /**
     * 打印缓冲区的大小
     */
    private int buffer = 0;

    /**
     * Copies the three ints field by field, so later setter calls on either object leave the other
     * unchanged; a null argument throws NullPointerException.
     */
    public FlowControlParameter(FlowControlParameter other) {
        transmitReadTimeout = other.transmitReadTimeout;
        transmitPackageInterval = other.transmitPackageInterval;
        buffer = other.buffer;
    }

    private FlowControlParameter(Builder builder) {
        this.transmitReadTimeout = builder.transmitReadTimeout;
        this.transmitPackageInterval = builder.transmitPackageInterval;
        this.buffer = builder.buffer;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Unlike newBuilder(), the builder starts from copy's values:
     * newBuilder(p).buffer(4096).build() keeps p's timeout and interval, replaces only the buffer,
     * and leaves p itself untouched.
     */
    public static Builder newBuilder(FlowControlParameter copy) {
        Builder builder = new Builder();
        builder.transmitReadTimeout = copy.getTransmitReadTimeout();
        builder.transmitPackageInterval = copy.getTransmitPackageInterval();
        builder.buffer = copy.getBuffer();
        return builder;
    }

    public int getTransmitReadTimeout() {
        return transmitReadTimeout;
    }

    public int getTransmitPackageInterval() {
        return transmitPackageInterval;
    }

    public int getBuffer() {
        return buffer;
    }


    @Override
    public String toString() {
        return "FlowControlParameter{" +
                "transmitReadTimeout=" + transmitReadTimeout +
                ", transmitPackageInterval=" + transmitPackageInterval +
                ", buffer=" + buffer +
                '}';
    }

    public void setTransmitReadTimeout(int transmitReadTimeout) {
        this.transmitReadTimeout = transmitReadTimeout;
    }

    public void setTransmitPackageInterval(int transmitPackageInterval) {
        this.transmitPackageInterval = transmitPackageInterval;
    }

    public void setBuffer(int buffer) {
        this.buffer = buffer;
    }

    public static final class Builder {
        /**
         * Builder fields default to 0 like the class's own fields, so any value never set builds
         * as 0.
         */
        private int transmitReadTimeout;
        private int transmitPackageInterval;
        private int buffer;

        private Builder() {
        }

        /**
         * transmitReadTimeout
         *
         * @param val val
         * @return Builder
         */
        public Builder transmitReadTimeout(int val) {
            transmitReadTimeout = val;
            return this;
        }

        /**
         * transmitPackageInterval
         *
         * @param val val
         * @return Builder
         */
        public Builder transmitPackageInterval(int val) {
            transmitPackageInterval = val;
            return this;
        }

        /**
         * buffer
         *
         * @param val val
         * @return Builder
         */
        public Builder buffer(int val) {
            buffer = val;
            return this;
        }

        /**
         * build
         * FlowControlParameter
         *
         * @return FlowControlParameter
         */
        public FlowControlParameter build() {
            return new FlowControlParameter(this);
        }
    }
}
