/*
 * Immutable set of serial-port settings (baud rate, data bits, stop bits, parity and flow
 * control), compared by value in equals. defaultParams supplies a preset built from CommConfig
 * constants, and the copy constructor duplicates an existing set.
 */
package com.sankuai.erp.core.bean;

public class SerialDeviceParams {

    public final int baudRate;
    public final int byteSize;
    public final int stopBits;
    public final int parity;
    public final int flowControlType;

    public SerialDeviceParams(int baudRate, int byteSize, int stopBits, int parity, int flowControlType) {
        this.baudRate = baudRate;
        this.byteSize = byteSize;
        this.stopBits = stopBits;
        this.parity = parity;
        this.flowControlType = flowControlType;
    }

    public SerialDeviceParams(final SerialDeviceParams origin) {
        this.baudRate = origin.baudRate;
        this.byteSize = origin.byteSize;
        this.stopBits = origin.stopBits;
        this.parity = origin.parity;
        this.flowControlType = origin.flowControlType;
    }

    /**
     * Uses 9600 baud, eight data bits, one stop bit, no parity and hardware flow control. Stop
     * bits come from the constant's index, while the other settings use its value.
     */
    public static SerialDeviceParams defaultParams() {
        return new SerialDeviceParams(CommConfig.BAUD_RATE.BR_9600.value,
                CommConfig.DATA_BITS.EIGHT.value,
                CommConfig.STOP_BITS.ONE.index,
                CommConfig.PARITY.NO.value,
                CommConfig.FLOW_CONTROL.HARDWARE.value);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        SerialDeviceParams that = (SerialDeviceParams) o;

        if (baudRate != that.baudRate) {
            return false;
        }
        if (byteSize != that.byteSize) {
            return false;
        }
        if (stopBits != that.stopBits) {
            return false;
        }
        if (parity != that.parity) {
            return false;
        }
        return flowControlType == that.flowControlType;
    }

    @Override
    public String toString() {
        return "SerialDeviceParams{" +
                "baudRate=" + baudRate +
                ", byteSize=" + byteSize +
                ", stopBits=" + stopBits +
                ", parity=" + parity +
                ", flowControlType=" + flowControlType +
                '}';
    }
}
