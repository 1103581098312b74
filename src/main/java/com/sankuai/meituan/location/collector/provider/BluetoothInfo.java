/*
 * Models Bluetooth scan results as a class tree: every record carries a one-byte type tag, beacons
 * use 0 and device records use 1, and device records add a subtype byte of 1 classic, 2 BLE or 3
 * dual mode.
 */
package com.sankuai.meituan.location.collector.provider;

public class BluetoothInfo {
    public byte bletype = 0;

    public BluetoothInfo(int type) {
        // The int is narrowed to a byte; the subclasses shown pass only 0 or 1.
        bletype = (byte) type;
    }

    public static final byte BLUETOOTH_TYPE_BEACON = 0;
    public static final byte BLUETOOTH_TYPE_NO_BEACON = 1;
    public static class BluetoothDeviceBase extends BluetoothInfo {
        public static final byte BLUETOOTH_SUB_TYPE_CLASSIC = 1;

        public BluetoothDeviceBase() {
            super(BLUETOOTH_TYPE_NO_BEACON);
            blesubtype = BLUETOOTH_SUB_TYPE_CLASSIC;
        }

        /**
         * Lets BleDeviceInfo keep the non-beacon tag while choosing its own subtype.
         */
        protected BluetoothDeviceBase(byte blesubtype) {
            super(BLUETOOTH_TYPE_NO_BEACON);
            this.blesubtype = blesubtype;
        }

        public byte blesubtype;
        public byte mac[] = new byte[6];
    }

    public static class BleDeviceInfo extends BluetoothDeviceBase {
        public final static byte BLUETOOTH_SUB_TYPE_BLE = 2;
        public final static byte BLUETOOTH_SUB_TYPE_DUAL_MODE = 3;

        public BleDeviceInfo(byte blesubtype) {
            super(blesubtype);
        }
    }

    public static class BeaconInfo extends BluetoothInfo {
        public BeaconInfo() {
            super(BLUETOOTH_TYPE_BEACON);
        }
        public byte mac[] = new byte[6];
        public byte rssi;
        public byte txpower;
        public String uuid;
        public short age;
        public int major;
        public int minor;
    }
}
