/*
 * Read-only view of a Bluetooth device's address, name, class and bond state.
 */
package com.sankuai.erp.print.driver.bluetooth;

import android.bluetooth.BluetoothClass;

public interface BluetoothDeviceInfo {

    String getAddress();

    String getName();

    BluetoothClass getBluetoothClass();

    boolean isBonded();
}
