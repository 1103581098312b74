/*
 * Declares Bluetooth adapter operations as an interface. Each sensitive method is marked with this
 * package's RequiresPermission annotation, which names either one token or, through allOf, several
 * tokens that all apply. Parameters and results use the framework's own Bluetooth types, except
 * getBluetoothLeScanner, which returns this package's BluetoothLeScannerApi. Methods with no
 * annotation, such as checkBluetoothAddress, isLeEnabled and closeProfileProxy, declare no token.
 */
package com.meituan.android.privacy.interfaces;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;

import java.io.IOException;
import java.util.Set;
import java.util.UUID;

/**
 * Every method is abstract and there are no fields, so an implementation carries all of the state.
 */
public interface BluetoothAdapterApi {
    boolean checkBluetoothAddress(String address);

    @RequiresPermission("BlueTooth")
    boolean isDiscovering();

    @RequiresPermission("BlueTooth")
    int getState();

    @RequiresPermission("BlueTooth.admin")
    boolean enable();

    @RequiresPermission("BlueTooth.admin")
    boolean disable();

    @RequiresPermission(allOf = {"BlueTooth", "Phone.read"})
    String getAddress();

    /**
     * startDiscovery, startLeScanFiltered and startLeScan each require all three tokens, including
     * "Locate.once". Stopping a discovery or an LE scan needs only "BlueTooth.admin".
     */
    @RequiresPermission(allOf = {"BlueTooth", "BlueTooth.admin", "Locate.once"})
    boolean startDiscovery();

    @RequiresPermission("BlueTooth.admin")
    boolean cancelDiscovery();

    @RequiresPermission("BlueTooth")
    boolean isEnabled();

    boolean isLeEnabled();

    boolean isMultipleAdvertisementSupported();

    @RequiresPermission(allOf = {"BlueTooth", "BlueTooth.admin", "Locate.once"})
    boolean startLeScanFiltered(UUID[] serviceUuids, BluetoothAdapter.LeScanCallback callback);

    @RequiresPermission(allOf = {"BlueTooth", "BlueTooth.admin", "Locate.once"})
    boolean startLeScan(BluetoothAdapter.LeScanCallback callback);

    /**
     * Takes the same LeScanCallback type that startLeScan and startLeScanFiltered receive.
     */
    @RequiresPermission("BlueTooth.admin")
    void stopLeScan(BluetoothAdapter.LeScanCallback callback);

    @RequiresPermission("BlueTooth.admin")
    BluetoothLeAdvertiser getBluetoothLeAdvertiser();

    @RequiresPermission("BlueTooth")
    String getName();

    /**
     * RequiresApi with LOLLIPOP marks this as API 21 and up, so lint flags calls on lower levels
     * that have no version check.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    BluetoothLeScannerApi getBluetoothLeScanner();

    @RequiresPermission(allOf = {"BlueTooth", "BlueTooth.admin"})
    Set<BluetoothDevice> getBondedDevices();

    @RequiresPermission("BlueTooth")
    int getProfileConnectionState(int profile);

    @RequiresPermission("BlueTooth")
    boolean getProfileProxy(Context context, BluetoothProfile.ServiceListener serviceListener, int profile);

    /**
     * Declares no token, so closing a profile obtained through getProfileProxy needs none.
     */
    void closeProfileProxy(int profile, BluetoothProfile bluetoothProfile);

    /**
     * The two getRemoteDevice overloads differ only in the address type. A bare null literal is
     * ambiguous between String and byte[] and will not compile, so cast it.
     */
    @RequiresPermission(allOf = {"BlueTooth", "BlueTooth.admin"})
    BluetoothDevice getRemoteDevice(String address);

    @RequiresPermission(allOf = {"BlueTooth", "BlueTooth.admin"})
    BluetoothDevice getRemoteDevice(byte[] address);

    @RequiresPermission("BlueTooth")
    BluetoothServerSocket listenRfcomm(String name, UUID uuid) throws IOException;

    @RequiresPermission("BlueTooth")
    BluetoothServerSocket listenInsecureRfcomm(String name, UUID uuid) throws IOException;
}
