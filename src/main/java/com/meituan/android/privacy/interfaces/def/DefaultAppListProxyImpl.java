package com.meituan.android.privacy.interfaces.def;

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
import com.meituan.android.privacy.interfaces.TaggedBluetoothAdapterApi;

import java.io.IOException;
import java.util.Set;
import java.util.UUID;

/**
 * The BluetoothAdapter wrapper for callers that name their tag per call; the default adapter
 * does not need the tag, so every call goes to one DefaultApplicationInfoProxy.
 */
public class DefaultAppListProxyImpl implements TaggedBluetoothAdapterApi {

    private final BluetoothAdapterApi adapter = new DefaultApplicationInfoProxy(null);

    @Override
    public boolean checkBluetoothAddress(String address) {
        return adapter.checkBluetoothAddress(address);
    }

    @Override
    public boolean isDiscovering(String tag) {
        return adapter.isDiscovering();
    }

    @Override
    public int getState(String tag) {
        return adapter.getState();
    }

    @Override
    public boolean enable(String tag) {
        return adapter.enable();
    }

    @Override
    public boolean disable(String tag) {
        return adapter.disable();
    }

    @Override
    public String getAddress(String tag) {
        return adapter.getAddress();
    }

    @Override
    public boolean startDiscovery(String tag) {
        return adapter.startDiscovery();
    }

    @Override
    public boolean cancelDiscovery(String tag) {
        return adapter.cancelDiscovery();
    }

    @Override
    public boolean isEnabled(String tag) {
        return adapter.isEnabled();
    }

    @Override
    public boolean isLeEnabled() {
        return adapter.isLeEnabled();
    }

    @Override
    public boolean isMultipleAdvertisementSupported() {
        return adapter.isMultipleAdvertisementSupported();
    }

    @Override
    public boolean startLeScanFiltered(String tag, UUID[] serviceUuids, BluetoothAdapter.LeScanCallback callback) {
        return adapter.startLeScanFiltered(serviceUuids, callback);
    }

    @Override
    public boolean startLeScan(String tag, BluetoothAdapter.LeScanCallback callback) {
        return adapter.startLeScan(callback);
    }

    @Override
    public void stopLeScan(String tag, BluetoothAdapter.LeScanCallback callback) {
        adapter.stopLeScan(callback);
    }

    @Override
    public BluetoothLeAdvertiser getBluetoothLeAdvertiser(String tag) {
        return adapter.getBluetoothLeAdvertiser();
    }

    @Override
    public String getName(String tag) {
        return adapter.getName();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public BluetoothLeScannerApi getBluetoothLeScanner(String tag) {
        return new DefaultUsageProxy(tag);
    }

    @Override
    public Set<BluetoothDevice> getBondedDevices(String tag) {
        return adapter.getBondedDevices();
    }

    @Override
    public int getProfileConnectionState(String tag, int profile) {
        return adapter.getProfileConnectionState(profile);
    }

    @Override
    public boolean getProfileProxy(String tag, Context context, BluetoothProfile.ServiceListener serviceListener, int profile) {
        return adapter.getProfileProxy(context, serviceListener, profile);
    }

    @Override
    public void closeProfileProxy(int profile, BluetoothProfile bluetoothProfile) {
        adapter.closeProfileProxy(profile, bluetoothProfile);
    }

    @Override
    public BluetoothDevice getRemoteDevice(String tag, String address) {
        return adapter.getRemoteDevice(address);
    }

    @Override
    public BluetoothDevice getRemoteDevice(String tag, byte[] address) {
        return adapter.getRemoteDevice(address);
    }

    @Override
    public BluetoothServerSocket listenRfcomm(String tag, String name, UUID uuid) throws IOException {
        return adapter.listenRfcomm(name, uuid);
    }

    @Override
    public BluetoothServerSocket listenInsecureRfcomm(String tag, String name, UUID uuid) throws IOException {
        return adapter.listenInsecureRfcomm(name, uuid);
    }
}
