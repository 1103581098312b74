package com.meituan.android.privacy.interfaces.def;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;

import com.meituan.android.privacy.interfaces.BluetoothAdapterApi;
import com.meituan.android.privacy.interfaces.BluetoothLeScannerApi;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/**
 * Wraps the default BluetoothAdapter. On a device without Bluetooth the adapter is null: queries
 * give false, null, an empty set or BluetoothAdapter.STATE_OFF, and actions do nothing.
 */
public class DefaultApplicationInfoProxy implements BluetoothAdapterApi {

    private final String logTag;
    private final BluetoothAdapter adapter;

    public DefaultApplicationInfoProxy(String logTag) {
        this.logTag = logTag;
        this.adapter = BluetoothAdapter.getDefaultAdapter();
    }

    @Override
    public boolean checkBluetoothAddress(String address) {
        return BluetoothAdapter.checkBluetoothAddress(address);
    }

    @SuppressLint("MissingPermission")
    @Override
    public boolean isDiscovering() {
        return adapter != null && adapter.isDiscovering();
    }

    @SuppressLint("MissingPermission")
    @Override
    public int getState() {
        return adapter == null ? BluetoothAdapter.STATE_OFF : adapter.getState();
    }

    @SuppressLint("MissingPermission")
    @Override
    public boolean enable() {
        return adapter != null && adapter.enable();
    }

    @SuppressLint("MissingPermission")
    @Override
    public boolean disable() {
        return adapter != null && adapter.disable();
    }

    @SuppressLint("MissingPermission")
    @Override
    public String getAddress() {
        return adapter == null ? null : adapter.getAddress();
    }

    @SuppressLint("MissingPermission")
    @Override
    public boolean startDiscovery() {
        return adapter != null && adapter.startDiscovery();
    }

    @SuppressLint("MissingPermission")
    @Override
    public boolean cancelDiscovery() {
        return adapter != null && adapter.cancelDiscovery();
    }

    @SuppressLint("MissingPermission")
    @Override
    public boolean isEnabled() {
        return adapter != null && adapter.isEnabled();
    }

    /**
     * BLE is usable whenever the adapter is on.
     */
    @Override
    public boolean isLeEnabled() {
        return isEnabled();
    }

    @Override
    public boolean isMultipleAdvertisementSupported() {
        return adapter != null && adapter.isMultipleAdvertisementSupported();
    }

    @SuppressLint("MissingPermission")
    @Override
    public boolean startLeScanFiltered(UUID[] serviceUuids, BluetoothAdapter.LeScanCallback callback) {
        return adapter != null && adapter.startLeScan(serviceUuids, callback);
    }

    @SuppressLint("MissingPermission")
    @Override
    public boolean startLeScan(BluetoothAdapter.LeScanCallback callback) {
        return adapter != null && adapter.startLeScan(callback);
    }

    @SuppressLint("MissingPermission")
    @Override
    public void stopLeScan(BluetoothAdapter.LeScanCallback callback) {
        if (adapter != null) {
            adapter.stopLeScan(callback);
        }
    }

    @Override
    public BluetoothLeAdvertiser getBluetoothLeAdvertiser() {
        return adapter == null ? null : adapter.getBluetoothLeAdvertiser();
    }

    @SuppressLint("MissingPermission")
    @Override
    public String getName() {
        return adapter == null ? null : adapter.getName();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public BluetoothLeScannerApi getBluetoothLeScanner() {
        return new DefaultUsageProxy(logTag);
    }

    @SuppressLint("MissingPermission")
    @Override
    public Set<BluetoothDevice> getBondedDevices() {
        Set<BluetoothDevice> devices = adapter == null ? null : adapter.getBondedDevices();
        return devices == null ? new HashSet<BluetoothDevice>() : devices;
    }

    @SuppressLint("MissingPermission")
    @Override
    public int getProfileConnectionState(int profile) {
        return adapter == null ? BluetoothProfile.STATE_DISCONNECTED : adapter.getProfileConnectionState(profile);
    }

    @Override
    public boolean getProfileProxy(Context context, BluetoothProfile.ServiceListener serviceListener, int profile) {
        return adapter != null && adapter.getProfileProxy(context, serviceListener, profile);
    }

    @Override
    public void closeProfileProxy(int profile, BluetoothProfile bluetoothProfile) {
        if (adapter != null) {
            adapter.closeProfileProxy(profile, bluetoothProfile);
        }
    }

    @Override
    public BluetoothDevice getRemoteDevice(String address) {
        return adapter == null ? null : adapter.getRemoteDevice(address);
    }

    @Override
    public BluetoothDevice getRemoteDevice(byte[] address) {
        return adapter == null ? null : adapter.getRemoteDevice(address);
    }

    @SuppressLint("MissingPermission")
    @Override
    public BluetoothServerSocket listenRfcomm(String name, UUID uuid) throws IOException {
        if (adapter == null) {
            throw new IOException("Bluetooth is not available");
        }
        return adapter.listenUsingRfcommWithServiceRecord(name, uuid);
    }

    @SuppressLint("MissingPermission")
    @Override
    public BluetoothServerSocket listenInsecureRfcomm(String name, UUID uuid) throws IOException {
        if (adapter == null) {
            throw new IOException("Bluetooth is not available");
        }
        return adapter.listenUsingInsecureRfcommWithServiceRecord(name, uuid);
    }
}
