/*
 * Declares Bluetooth device queries keyed by profile. The two list queries need both Bluetooth
 * tokens, while the single-device state query needs only "BlueTooth".
 */
package com.meituan.android.privacy.interfaces;

import android.bluetooth.BluetoothDevice;

import java.util.List;

public interface BluetoothManagerApi {

    @RequiresPermission(allOf = {"BlueTooth", "BlueTooth.admin"})
    List<BluetoothDevice> getConnectedDevices(int profile);

    /**
     * states is an int array, so one call passes several connection states at once.
     */
    @RequiresPermission(allOf = {"BlueTooth", "BlueTooth.admin"})
    List<BluetoothDevice> getDevicesMatchingConnectionStates(int profile, int[] states);

    @RequiresPermission("BlueTooth")
    int getConnectionState(BluetoothDevice device, int profile);

}
