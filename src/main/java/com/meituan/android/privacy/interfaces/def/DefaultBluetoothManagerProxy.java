package com.meituan.android.privacy.interfaces.def;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import com.meituan.android.privacy.interfaces.BluetoothManagerApi;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps BluetoothManager. Without a manager the lists are new and empty and a device reads as
 * disconnected.
 */
public class DefaultBluetoothManagerProxy extends BasePrivacyProxy implements BluetoothManagerApi {

    private BluetoothManager bluetoothManager;

    public DefaultBluetoothManagerProxy(Context context, String proxyClass) {
        super(context, proxyClass);
        if (customDiscountParam != null) {
            try {
                bluetoothManager = (BluetoothManager) customDiscountParam.getSystemService(Context.BLUETOOTH_SERVICE);
            } catch (Exception e) {
                // the manager stays null when the service cannot be obtained
            }
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    public List<BluetoothDevice> getConnectedDevices(int profile) {
        return bluetoothManager == null ? new ArrayList<BluetoothDevice>() : bluetoothManager.getConnectedDevices(profile);
    }

    @SuppressLint("MissingPermission")
    @Override
    public List<BluetoothDevice> getDevicesMatchingConnectionStates(int profile, int[] states) {
        return bluetoothManager == null ? new ArrayList<BluetoothDevice>() : bluetoothManager.getDevicesMatchingConnectionStates(profile, states);
    }

    @SuppressLint("MissingPermission")
    @Override
    public int getConnectionState(BluetoothDevice device, int profile) {
        return bluetoothManager == null ? BluetoothProfile.STATE_DISCONNECTED : bluetoothManager.getConnectionState(device, profile);
    }
}
