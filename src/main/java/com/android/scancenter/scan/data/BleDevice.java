package com.android.scancenter.scan.data;

import android.bluetooth.BluetoothDevice;
import android.support.annotation.Nullable;

import java.util.Arrays;

/**
 * One advertisement seen by a scan: the device, its signal strength (dBm), the raw scan record
 * (null when the system gave none) and when it was seen (elapsed-realtime nanoseconds). Two
 * records of the same device address are equal, which is what duplicate filtering relies on.
 */
public class BleDevice {
    private final BluetoothDevice device;
    private final int rssi;
    @Nullable
    private final byte[] scanRecord;
    private final long timestampNanos;

    public BleDevice(BluetoothDevice device, int rssi, @Nullable byte[] scanRecord, long timestampNanos) {
        this.device = device;
        this.rssi = rssi;
        this.scanRecord = scanRecord;
        this.timestampNanos = timestampNanos;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    @Nullable
    public String getAddress() {
        return device == null ? null : device.getAddress();
    }

    public int getRssi() {
        return rssi;
    }

    @Nullable
    public byte[] getScanRecord() {
        return scanRecord;
    }

    public long getTimestampNanos() {
        return timestampNanos;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BleDevice)) {
            return false;
        }
        String a = getAddress();
        return a != null ? a.equals(((BleDevice) o).getAddress()) : ((BleDevice) o).getAddress() == null;
    }

    @Override
    public int hashCode() {
        String a = getAddress();
        return a == null ? 0 : a.hashCode();
    }

    @Override
    public String toString() {
        return "BleDevice{" + getAddress() + ", rssi=" + rssi + ", record=" + Arrays.toString(scanRecord)
                + ", t=" + timestampNanos + "}";
    }
}
