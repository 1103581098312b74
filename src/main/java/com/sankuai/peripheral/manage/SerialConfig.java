/*
 * An immutable set of serial-port settings, built with Builder2 and passed to
 * Connection2.setConfig. AbstractConnection applies it on open, or at once if the connection is
 * already open. Builder2 starts from 9600 baud, 8 data bits, 1 stop bit, no parity, flow control
 * off, 1024-byte buffers, DTR off, a 20 ms read timeout and no extra delay, so callers set only
 * what differs. Only the two buffer sizes are validated.
 */
package com.sankuai.peripheral.manage;

import com.sankuai.peripheral.manage.constant.BaudRate;
import com.sankuai.peripheral.manage.constant.DataBits;
import com.sankuai.peripheral.manage.constant.FlowCtrl;
import com.sankuai.peripheral.manage.constant.Parity;
import com.sankuai.peripheral.manage.constant.StopBits;

public class SerialConfig {
    public final BaudRate baudRate;
    public final DataBits dataBits;
    public final StopBits stopBits;
    public final Parity parity;
    public final FlowCtrl flowCtrl;
    public final int inBufferSize;
    public final int outBufferSize;
    public final boolean dtrEnabled;
    public final int readTimeoutMs;
    public final int extraDelayMs;

    /**
     * Private, so Builder2 is the only way to create a config.
     */
    private SerialConfig(BaudRate baudRate, DataBits dataBits, StopBits stopBits, Parity parity, FlowCtrl flowCtrl, int inBufferSize, int outBufferSize, boolean dtrEnabled, int readTimeoutMs, int extraDelayMs) {
        this.baudRate = baudRate;
        this.dataBits = dataBits;
        this.stopBits = stopBits;
        this.parity = parity;
        this.flowCtrl = flowCtrl;
        this.inBufferSize = inBufferSize;
        this.outBufferSize = outBufferSize;
        this.dtrEnabled = dtrEnabled;
        this.readTimeoutMs = readTimeoutMs;
        this.extraDelayMs = extraDelayMs;
    }

    /**
     * Setters return the builder for chaining, as in new
     * Builder2().setBaudRate(b).setParity(p).build(). build copies the current values, so the
     * builder can be changed and used again afterwards.
     */
    public static final class Builder2 {
        private BaudRate baudRate = BaudRate._9600;
        private DataBits dataBits = DataBits._8;
        private StopBits stopBits = StopBits._1;
        private Parity parity = Parity.NONE;
        private FlowCtrl flowCtrl = FlowCtrl.OFF;
        private int inBufferSize = 1024;
        private int outBufferSize = 1024;
        private boolean dtrEnabled = false;
        private int readTimeoutMs = 20;
        private int extraDelayMs = 0;

        /**
         * The enum setters accept null without any check, and the null is carried into the built
         * config.
         */
        public Builder2 setBaudRate(BaudRate baudRate) {
            this.baudRate = baudRate;
            return this;
        }

        public Builder2 setDataBits(DataBits dataBits) {
            this.dataBits = dataBits;
            return this;
        }

        public Builder2 setStopBits(StopBits stopBits) {
            this.stopBits = stopBits;
            return this;
        }

        public Builder2 setParity(Parity parity) {
            this.parity = parity;
            return this;
        }

        public Builder2 setFlowCtrl(FlowCtrl flowCtrl) {
            this.flowCtrl = flowCtrl;
            return this;
        }

        public Builder2 setInBufferSize(int inBufferSize) {
            // Zero or negative sizes throw at once: setInBufferSize(0) fails, while 1 is accepted.
            if (inBufferSize <= 0) {
                throw new IllegalArgumentException("inBufferSize must greater than 0.");
            }
            this.inBufferSize = inBufferSize;
            return this;
        }

        public Builder2 setOutBufferSize(int outBufferSize) {
            if (outBufferSize <= 0) {
                throw new IllegalArgumentException("outBufferSize must greater than 0.");
            }
            this.outBufferSize = outBufferSize;
            return this;
        }

        public Builder2 setDtrEnabled(boolean dtrEnabled) {
            this.dtrEnabled = dtrEnabled;
            return this;
        }

        /**
         * Unlike the buffer sizes, this has no range check; any int, including a negative one, is
         * stored as given.
         */
        public Builder2 setReadTimeoutMs(int readTimeoutMs) {
            this.readTimeoutMs = readTimeoutMs;
            return this;
        }

        /**
         * Also stored without any range check.
         */
        public Builder2 setExtraDelayMs(int extraDelayMs) {
            this.extraDelayMs = extraDelayMs;
            return this;
        }

        public SerialConfig build() {
            return new SerialConfig(
                    baudRate, dataBits, stopBits, parity, flowCtrl,
                    inBufferSize, outBufferSize, dtrEnabled, readTimeoutMs, extraDelayMs);
        }
    }
}
