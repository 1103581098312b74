/*
 * Mirrors BluetoothAdapterApi with a leading String tag on each method and the same permission
 * tokens and API-level markers. The four methods without a tag (checkBluetoothAddress,
 * isLeEnabled, isMultipleAdvertisementSupported and closeProfileProxy) each carry no permission
 * annotation. getBluetoothLeScanner returns the untagged BluetoothLeScannerApi, so scan calls made
 * on that scanner take no tag.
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

public interface TaggedBluetoothAdapterApi {

    boolean checkBluetoothAddress(String address);

    @RequiresPermission("BlueTooth")
    boolean isDiscovering(String tag);

    @RequiresPermission("BlueTooth")
    int getState(String tag);

    @RequiresPermission("BlueTooth.admin")
    boolean enable(String tag);

    @RequiresPermission("BlueTooth.admin")
    boolean disable(String tag);

    @RequiresPermission(allOf = {"BlueTooth", "Phone.read"})
    String getAddress(String tag);

    @RequiresPermission(allOf = {"BlueTooth", "BlueTooth.admin", "Locate.once"})
    boolean startDiscovery(String tag);

    @RequiresPermission("BlueTooth.admin")
    boolean cancelDiscovery(String tag);

    @RequiresPermission("BlueTooth")
    boolean isEnabled(String tag);

    boolean isLeEnabled();

    boolean isMultipleAdvertisementSupported();

    /**
     * The tag comes first, then the UUID array, then the callback, each shifted one place from
     * BluetoothAdapterApi.
     */
    @RequiresPermission(allOf = {"BlueTooth", "BlueTooth.admin", "Locate.once"})
    boolean startLeScanFiltered(String tag, UUID[] serviceUuids, BluetoothAdapter.LeScanCallback callback);

    @RequiresPermission(allOf = {"BlueTooth", "BlueTooth.admin", "Locate.once"})
    boolean startLeScan(String tag, BluetoothAdapter.LeScanCallback callback);

    @RequiresPermission("BlueTooth.admin")
    void stopLeScan(String tag, BluetoothAdapter.LeScanCallback callback);

    @RequiresPermission("BlueTooth.admin")
    BluetoothLeAdvertiser getBluetoothLeAdvertiser(String tag);

    @RequiresPermission("BlueTooth")
    String getName(String tag);

    /**
     * Marked for API 21 (LOLLIPOP) and up. The returned scanner is not
     * TaggedBluetoothLeScannerApi.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    BluetoothLeScannerApi getBluetoothLeScanner(String tag);

    @RequiresPermission(allOf = {"BlueTooth", "BlueTooth.admin"})
    Set<BluetoothDevice> getBondedDevices(String tag);

    @RequiresPermission("BlueTooth")
    int getProfileConnectionState(String tag, int profile);

    /**
     * The tag comes before the Context, so the profile int sits fourth.
     */
    @RequiresPermission("BlueTooth")
    boolean getProfileProxy(String tag, Context context, BluetoothProfile.ServiceListener serviceListener, int profile);

    /**
     * Takes no tag, so closing a proxy looks the same as in BluetoothAdapterApi.
     */
    void closeProfileProxy(int profile, BluetoothProfile bluetoothProfile);

    /**
     * With the tag in front, getRemoteDevice(tag, null) is still ambiguous between String and
     * byte[] and needs a cast.
     */
    @RequiresPermission(allOf = {"BlueTooth", "BlueTooth.admin"})
    BluetoothDevice getRemoteDevice(String tag, String address);

    @RequiresPermission(allOf = {"BlueTooth", "BlueTooth.admin"})
    BluetoothDevice getRemoteDevice(String tag, byte[] address);

    /**
     * tag and name are both Strings, so swapping them still compiles. Keep the tag first.
     */
    @RequiresPermission("BlueTooth")
    BluetoothServerSocket listenRfcomm(String tag, String name, UUID uuid) throws IOException;

    @RequiresPermission("BlueTooth")
    BluetoothServerSocket listenInsecureRfcomm(String tag, String name, UUID uuid) throws IOException;
}
