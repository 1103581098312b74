package com.meituan.android.privacy.interfaces.def;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.meituan.android.privacy.interfaces.BluetoothManagerApi;
import com.meituan.android.privacy.interfaces.TaggedBluetoothManagerApi;

import java.util.List;

/**
 * The BluetoothManager wrapper for callers that name their tag per call; the tag is not needed by
 * the default manager, so every call goes to one DefaultBluetoothManagerProxy.
 */
public class DefaultLocationProxy implements TaggedBluetoothManagerApi {

    private final BluetoothManagerApi manager;

    public DefaultLocationProxy(Context context) {
        manager = new DefaultBluetoothManagerProxy(context, null);
    }

    @Override
    public List<BluetoothDevice> getConnectedDevices(String tag, int profile) {
        return manager.getConnectedDevices(profile);
    }

    @Override
    public List<BluetoothDevice> getDevicesMatchingConnectionStates(String tag, int profile, int[] states) {
        return manager.getDevicesMatchingConnectionStates(profile, states);
    }

    @Override
    public int getConnectionState(String tag, BluetoothDevice device, int profile) {
        return manager.getConnectionState(device, profile);
    }
}
