/*
 * Plain data holders for scanned Bluetooth devices. bletype separates beacons (0) from all other
 * devices (1), and non-beacon classes also carry a blesubtype of classic (1), BLE (2) or dual mode
 * (3).
 */
package com.meituan.mars.android.collector.provider;

public class BluetoothInfo {

  public static final byte BLUETOOTH_TYPE_BEACON = 0;
  public static final byte BLUETOOTH_TYPE_NO_BEACON = 1;

  public byte bletype = 0;

  public BluetoothInfo(int bletype) {
    // Narrowing cast keeps only the low byte, so 257 would store 1.
    this.bletype = (byte) bletype;
  }

  public static class ClassicInfo extends BluetoothInfo {
    public static final byte BLUETOOTH_SUB_TYPE_CLASSIC = 1;
    public byte blesubtype;

    /**
     * Six-byte buffer sized for a Bluetooth MAC address, which callers fill in place.
     */
    public byte[] mac = new byte[6];
    public String name;

    public ClassicInfo() {
      super(BLUETOOTH_TYPE_NO_BEACON);
      this.blesubtype = BLUETOOTH_SUB_TYPE_CLASSIC;
    }
    /**
     * Lets BleInfo keep the non-beacon type while supplying its own subtype.
     */
    protected ClassicInfo(byte subtype) {
      super(BLUETOOTH_TYPE_NO_BEACON);
      this.blesubtype = subtype;
    }
  }

  /**
   * Inherits mac, name and the subtype from ClassicInfo, and adds parsed advertisement fields.
   */
  public static class BleInfo extends ClassicInfo {
    public static final byte BLUETOOTH_SUB_TYPE_BLE = 2;
    public static final byte BLUETOOTH_SUB_TYPE_DUAL_MODE = 3;

    public byte[] public_address = new byte[6];
    public byte[] random_address = new byte[6];

    public short flag;
    public byte txpower;
    public short manufac_data_company_code;
    public String manufac_data_content;
    public short slave_connect_interval_min;
    public short slave_connect_interval_max;
    public String svc_solicitation;
    public String svc_uuid;
    public String svc_data_uuid;
    public String svc_data_content;
    public short advertise_interval;
    public String local_name;
    public String appearance;
    public String le_feature;
    public String uri;
    /**
     * The subtype comes from the caller and is not checked against the BLE or dual-mode constants.
     */
    public BleInfo(byte subtype) {
      super(subtype);
    }
  }

  public static class BeaconInfo extends BluetoothInfo {

    public byte[] mac = new byte[6];
    public byte rssi;
    public String name;

    public String uuid;
    public int major;
    public int minor;
    public byte txpower;

    public short age;
    public short dist;

    public BeaconInfo() {
      // Beacons always get type 0 and have no subtype field.
      super(BLUETOOTH_TYPE_BEACON);
    }
  }
}
