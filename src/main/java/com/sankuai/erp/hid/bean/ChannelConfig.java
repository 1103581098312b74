/*
 * Immutable set of channel parameters: serial line settings, input and output report ids, and an
 * interface id. The constructor is private, so instances come only from the nested Builder. The
 * builder starts every numeric field at zero except the interface id, which starts at -1, and
 * build copies the current values into the final public fields. withDefaultCOMParams fills the
 * five serial values in one call and leaves the report ids and interface id untouched.
 */
package com.sankuai.erp.hid.bean;

import com.sankuai.peripheral.manage.constant.StopBits;

/**
 * 通道配置信息
 */
public class ChannelConfig {
    /*串口 19200 无校验位 DEFAULT_STOP_BITS 流控:无*/
    private static final int DEFAULT_BAUD_RATE = 19200;
    private static final int DEFAULT_DATA_BITS = 8;
    private static final int DEFAULT_STOP_BITS = StopBits._1.getBits();
    private static final int DEFAULT_PARITY = 0;
    private static final int DEFAULT_FLOW_CONTROL = 0;
    /**
     * The builder starts with this interface id, so a config built without withInterfaceId carries
     * -1 rather than 0.
     */
    private static final int DEFAULT_INTERFACE_ID = -1;

    public final int baudRate;
    public final int dataBits;
    public final int stopBits;
    public final int parity;
    public final int flowControl;
    public final byte inReportId;
    public final byte outReportId;
    public final int interfaceId;

    /**
     * Private, so Builder.build is the only way to create an instance.
     */
    private ChannelConfig(int baudRate, int dataBits, int stopBits, int parity, int flowControl,
                          byte inReportId, byte outReportId, int interfaceId) {
        this.baudRate = baudRate;
        this.dataBits = dataBits;
        this.stopBits = stopBits;
        this.parity = parity;
        this.flowControl = flowControl;
        this.inReportId = inReportId;
        this.outReportId = outReportId;
        this.interfaceId = interfaceId;
    }

    @Override
    public String toString() {
        return "ChannelConfig{" +
                "baudRate=" + baudRate +
                ", dataBits=" + dataBits +
                ", stopBits=" + stopBits +
                ", parity=" + parity +
                ", flowControl=" + flowControl +
                ", inReportId=" + inReportId +
                ", outReportId=" + outReportId +
                ", interfaceId=" + interfaceId +
                '}';
    }

    public final static class Builder {

        private int baudRate;
        private int dataBits;
        private int stopBits;
        private int parity;
        private int flowControl;
        private byte inReportId;
        private byte outReportId;
        private int interfaceId = DEFAULT_INTERFACE_ID;

        public Builder withBaudRate(int baudRate) {
            this.baudRate = baudRate;
            return this;
        }

        public Builder withDataBits(int dataBits) {
            this.dataBits = dataBits;
            return this;
        }

        public Builder withStopBits(int stopBits) {
            this.stopBits = stopBits;
            return this;
        }

        public Builder withParity(int parity) {
            this.parity = parity;
            return this;
        }

        public Builder withFlowControl(int flowControl) {
            this.flowControl = flowControl;
            return this;
        }

        /**
         * Overwrites all five serial settings, so call order matters. new
         * Builder().withBaudRate(9600).withDefaultCOMParams() builds with 19200, while calling
         * withBaudRate(9600) afterwards keeps 9600.
         */
        public Builder withDefaultCOMParams() {
            this.baudRate = DEFAULT_BAUD_RATE;
            this.dataBits = DEFAULT_DATA_BITS;
            this.stopBits = DEFAULT_STOP_BITS;
            this.parity = DEFAULT_PARITY;
            this.flowControl = DEFAULT_FLOW_CONTROL;
            return this;
        }

        public Builder withInReportId(byte inReportId) {
            this.inReportId = inReportId;
            return this;
        }

        public Builder withOutReportId(byte outReportId) {
            this.outReportId = outReportId;
            return this;
        }

        /**
         * Sets both directions at once. A later withInReportId or withOutReportId replaces only
         * its own side, so withReportId(5) followed by withOutReportId(7) gives in 5 and out 7.
         */
        public Builder withReportId(byte reportId) {
            this.inReportId = reportId;
            this.outReportId = reportId;
            return this;
        }

        public Builder withInterfaceId(int interfaceId) {
            this.interfaceId = interfaceId;
            return this;
        }

        /**
         * Can be called repeatedly, and each call makes a new config from the builder's current
         * values. Fields never set stay 0, except the interface id, which stays -1.
         */
        public ChannelConfig build() {
            return new ChannelConfig(baudRate, dataBits, stopBits, parity, flowControl,
                    inReportId, outReportId, interfaceId);
        }
    }
}
