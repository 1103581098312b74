/*
 * Mirrors BluetoothManagerApi with a leading String tag on each method and the same permission
 * tokens.
 */
package com.meituan.android.privacy.interfaces;

import android.bluetooth.BluetoothDevice;

import java.util.List;

public interface TaggedBluetoothManagerApi {
    @RequiresPermission(allOf = {"BlueTooth", "BlueTooth.admin"})
    List<BluetoothDevice> getConnectedDevices(String tag, int profile);

    @RequiresPermission(allOf = {"BlueTooth", "BlueTooth.admin"})
    List<BluetoothDevice> getDevicesMatchingConnectionStates(String tag, int profile, int[] states);

    /**
     * The tag comes first, then the device, then the profile int.
     */
    @RequiresPermission("BlueTooth")
    int getConnectionState(String tag, BluetoothDevice device, int profile);
}
