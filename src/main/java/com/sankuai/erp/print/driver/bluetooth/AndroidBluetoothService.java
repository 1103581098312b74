/*
 * Wraps the default BluetoothAdapter in static helpers and fans its system broadcasts out to three
 * listener lists: device connection and bond events, discovery events, and adapter state changes.
 * init4 registers one BroadcastReceiver on the Android context from PlatformUtils2; destroy3
 * unregisters it and clears every list. An AtomicBoolean flag makes repeated init4 or destroy3
 * calls return early. Most adapter operations first pass checkBluetooth2, which requires an
 * adapter, a context and coarse location permission. checkAndOpenBluetooth2 also launches the
 * system enable request when the adapter is off and returns false, leaving the caller to wait for
 * a state broadcast.
 */
package com.sankuai.erp.print.driver.bluetooth;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.IntDef;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.PermissionChecker;
import android.text.TextUtils;

import com.sankuai.erp.print.utils.PlatformUtils2;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 蓝牙服务
 * 功能:查询设备 / 监听设备状态 / 监听适配器状态
 * <uses-permission android:name="android.permission.BLUETOOTH"/>
 * <uses-permission android:name="android.permission.BLUETOOTH_ADMIN"/>
 */
public class AndroidBluetoothService {

    private static final Logger2 LOG = LoggerFactory2.getLogger("BluetoothManager");
    private static AtomicBoolean initialized = new AtomicBoolean(false);
    /**
     * Resolved once at class load; null on hardware without Bluetooth, which checkBluetooth2 turns
     * into BLUETOOTH_NULL.
     */
    private static final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    /**
     * Copy-on-write lists let broadcast dispatch iterate a snapshot while callbacks remove
     * themselves or others mid-loop.
     */
    private static final CopyOnWriteArrayList<DeviceStateListener> deviceListeners = new CopyOnWriteArrayList<>();
    private static final CopyOnWriteArrayList<DiscoveryListener> discoveryListeners = new CopyOnWriteArrayList<>();
    private static final CopyOnWriteArrayList<AdapterStateListener> stateListeners = new CopyOnWriteArrayList<>();
    /**
     * Device-scoped actions need the EXTRA_DEVICE parcel and are dropped when it is absent.
     * Adapter-scoped actions are tested in a separate chain because they carry no device.
     */
    private static final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                if (device != null) {
                    notifyDeviceFound(device);
                }
            } else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)) {
                if (device != null) {
                    notifyDeviceDisconnected(device);
                }
            } else if (BluetoothDevice.ACTION_ACL_CONNECTED.equals(action)) {
                if (device != null) {
                    notifyDeviceConnected(device);
                }
            } else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {
                if (device != null) {
                    notifyBondStateChanged(device);
                }
            }

            if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                notifyDiscoveryFinished();
            } else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                // A missing EXTRA_STATE arrives as 0, which matches none of the adapter state
                // constants, so listeners see it as a non-ON state.
                notifyStateChanged(intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0));
            }
        }
    };

    /**
     * states of the Bluetooth adapter
     * <p>
     * {@link BluetoothAdapter#STATE_OFF}
     * {@link BluetoothAdapter#STATE_ON}
     * {@link BluetoothAdapter#STATE_TURNING_OFF}
     * {@link BluetoothAdapter#STATE_TURNING_ON}
     */
    @IntDef({BluetoothAdapter.STATE_OFF, BluetoothAdapter.STATE_ON,
            BluetoothAdapter.STATE_TURNING_OFF, BluetoothAdapter.STATE_TURNING_ON})
    @Retention(RetentionPolicy.SOURCE)
    public @interface BluetoothState {
    }

    /**
     * 初始化
     */
    public static void init4() throws BluetoothException {
        LOG.info("init()");
        // Repeated calls are no-ops until destroy3 clears the flag.
        if (initialized.get()) {
            LOG.info("service already init");
            return;
        }

        if (!checkBluetooth2()) {
            // Turns the adapter on directly, without the user prompt that checkAndOpenBluetooth2
            // uses; the call returns before the adapter is actually on.
            adapter.enable();
        }
        registerReceiver();
        initialized.set(true);
    }

    /**
     * 销毁服务
     */
    public static void destroy3() {
        LOG.info("destroy()");
        if (!initialized.get()) {
            return;
        }

        // Clearing the lists drops every pending proxy callback, so operations still in flight
        // never report a result.
        deviceListeners.clear();
        discoveryListeners.clear();
        stateListeners.clear();
        Context context = PlatformUtils2.getAndroidContext();
        //Android 接触接口类处理context为空
        if (context != null) {
            // unregisterReceiver throws when the receiver was never registered, for example if
            // init4 found no context; the exception is logged and shutdown continues.
            try {
                context.unregisterReceiver(receiver);
            } catch (Exception e) {
                LOG.error("destroy() exception", e);
            }
        }
        initialized.set(false);
    }

    /**
     * 打开蓝牙
     *
     * @throws BluetoothException
     */
    public static void enableBluetooth() throws BluetoothException {
        // Enables without a user prompt and throws on the same conditions as checkBluetooth2;
        // unlike init4 it registers no receiver.
        if (!checkBluetooth2()) {
            adapter.enable();
        }
    }

    /**
     * 获取配对设备
     *
     * @throws BluetoothException
     */
    static Set<BluetoothDevice> getBondedDevices() throws BluetoothException {
        // When the adapter is off this triggers the enable prompt and returns an empty set instead
        // of waiting.
        if (!checkAndOpenBluetooth2()) {
            return Collections.emptySet();
        }
        return adapter.getBondedDevices();
    }

    /**
     * 获取扫描的蓝牙
     *
     * @throws BluetoothException
     */
    @Nullable
    static BluetoothDevice getRemoteDevice(String address) throws BluetoothException {
        // Returns null while the adapter is off, after asking the user to enable it;
        // getRemoteDevice throws IllegalArgumentException for an address the platform rejects as
        // malformed.
        if (!checkAndOpenBluetooth2()) {
            return null;
        }
        return adapter.getRemoteDevice(address);
    }

    /**
     * 启动设备发现
     *
     * @throws BluetoothException
     */
    static synchronized void startDiscovery() throws BluetoothException {
        if (!checkAndOpenBluetooth2()) {
            return;
        }
        // A running discovery is cancelled first so startDiscovery begins a fresh cycle.
        if (adapter.isDiscovering()) {
            adapter.cancelDiscovery();
        }
        adapter.startDiscovery();
    }

    /**
     * 结束设备发现
     *
     * @throws BluetoothException
     */
    static synchronized void stopDiscovery() throws BluetoothException {
        // With the adapter off there is nothing to cancel, so the call returns without error.
        if (!checkBluetooth2()) {
            return;
        }
        adapter.cancelDiscovery();
    }

    /**
     * 是否正在扫描
     *
     * @throws BluetoothException
     */
    static boolean isDiscovering() throws BluetoothException {
        // Short-circuits to false when the adapter is off, but still throws on a missing adapter,
        // context or permission.
        return checkBluetooth2() && adapter.isDiscovering();
    }

    /**
     * 蓝牙绑定
     * 实现 ：API 19++ reflection
     *
     * @throws BluetoothException
     */
    static void bond(String address) throws BluetoothException {

        // A null or empty address fails with BLUETOOTH_ADDRESS_ILLEGAL before the adapter is
        // touched.
        if (TextUtils.isEmpty(address)) {
            throw new BluetoothException(BluetoothErrorCode.BLUETOOTH_ADDRESS_ILLEGAL);
        }
        try {
            BluetoothDevice device = adapter.getRemoteDevice(address);
            // createBond is public from KITKAT on; older releases reach the same method by
            // reflection.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                device.createBond();
            } else {
                Method method = BluetoothDevice.class.getMethod("createBond");
                method.invoke(device);
            }
        } catch (Exception e) {
            // Any failure, such as a malformed address or a reflection error, surfaces as
            // SYSTEM_ERROR with the cause kept for getMessage.
            throw new BluetoothException(BluetoothErrorCode.SYSTEM_ERROR, e);
        }
    }

    /**
     * 判断蓝牙是否绑定
     */
    static boolean isBonded(String address) {
        // Any failure, such as a null or malformed address, yields false rather than an exception.
        boolean isBonded = false;
        try {
            BluetoothDevice device = adapter.getRemoteDevice(address);
            isBonded = BluetoothDevice.BOND_BONDED == device.getBondState();
        } catch (Exception e) {
            LOG.error("isBluetoothEnable() mac -> " + address, e);
        }
        return isBonded;
    }

    /**
     * 检查蓝牙状态
     *
     * @throws BluetoothException
     */
    static boolean checkBluetooth2() throws BluetoothException {
        // The checks run in this order, so a device with no adapter reports BLUETOOTH_NULL even
        // when context and permission are also missing.
        if (adapter == null) {
            LOG.error("checkBluetooth() BluetoothAdapter is null");
            throw new BluetoothException(BluetoothErrorCode.BLUETOOTH_NULL);
        }
        Context context = PlatformUtils2.getAndroidContext();
        if (context == null) {
            LOG.error("checkBluetooth() context is null");
            throw new BluetoothException(BluetoothErrorCode.BLUETOOTH_CONTEXT_NULL);
        }
        // Coarse location permission is demanded because discovery results depend on it from
        // Android 6 on.
        if (!hasLocationPermission(context)) {
            throw new BluetoothException(BluetoothErrorCode.ACCESS_COARSE_LOCATION_UNAUTHORIZED);
        }
        return adapter.isEnabled();
    }

    /**
     * 检查并打开蓝牙
     *
     * @throws BluetoothException
     */
    static boolean checkAndOpenBluetooth2() throws BluetoothException {
        if (checkBluetooth2()) {
            return true;
        }
        Context context = PlatformUtils2.getAndroidContext();
        if (context == null) {
            LOG.error("checkAndOpenBluetooth() context is null");
            throw new BluetoothException(BluetoothErrorCode.BLUETOOTH_CONTEXT_NULL);
        }
        Intent intent = new Intent();
        intent.setAction(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        // NEW_TASK is required because the context may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        // false means enabling was only requested; callers learn the outcome from
        // ACTION_STATE_CHANGED.
        return false;
    }

    /**
     * 设备状态
     *
     * @param listener
     */
    public static void addDeviceListener(DeviceStateListener listener) {
        // The contains check stops a listener from being registered twice, which would deliver
        // each event to it twice.
        if (listener != null && !deviceListeners.contains(listener)) {
            deviceListeners.add(listener);
        }
    }

    /**
     * 设备状态监听器
     */
    public interface DeviceStateListener {

        /**
         * 设备连接上
         *
         * @param device
         */
        void onDeviceConnected(BluetoothDevice device);

        /**
         * 设备断开连接
         *
         * @param device
         */
        void onDeviceDisconnected(BluetoothDevice device);

        /**
         * 绑定状态改变
         *
         * @param device
         */
        void onBondStateChanged(BluetoothDevice device);
    }

    public static void removeDeviceListener(DeviceStateListener listener) {
        if (listener != null) {
            deviceListeners.remove(listener);
        }
    }

    /**
     * Same duplicate guard as for device listeners.
     */
    static void addDiscoveryListener(DiscoveryListener listener) {
        if (listener != null && !discoveryListeners.contains(listener)) {
            discoveryListeners.add(listener);
        }
    }

    static void removeDiscoveryListener(DiscoveryListener listener) {
        if (listener != null) {
            discoveryListeners.remove(listener);
        }
    }

    /**
     * 蓝牙发现状态监听器
     */
    public interface DiscoveryListener {

        /**
         * 发现设备
         *
         * @param device
         */
        void onDeviceFound(BluetoothDevice device);

        /**
         * 扫描结束
         */
        void onDiscoveryFinished();
    }

    /**
     * 蓝牙适配器状态
     *
     * @param listener
     */
    public static void addStateListener(AdapterStateListener listener) {
        if (listener != null && !stateListeners.contains(listener)) {
            stateListeners.add(listener);
        }
    }

    /**
     * 适配器状态监听器
     */
    public interface AdapterStateListener {

        /**
         * 状态改变
         *
         * @param state
         */
        void onStateChanged(int state);
    }

    public static void removeStateListener(AdapterStateListener listener) {
        if (listener != null) {
            stateListeners.remove(listener);
        }
    }

    /**
     * Without a context the method returns after logging, and no broadcasts reach the listener
     * lists.
     */
    private static void registerReceiver() {
        Context context = PlatformUtils2.getAndroidContext();
        if (context == null) {
            LOG.error("registerBluetoothReceiver() context is null");
            return;
        }
        try {
            // These six actions are the ones onReceive dispatches.
            IntentFilter filter = new IntentFilter();
            filter.addAction(BluetoothDevice.ACTION_FOUND);
            filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
            filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
            filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
            filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
            filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
            context.registerReceiver(receiver, filter);
        } catch (Exception e) {
            LOG.error("registerBluetoothReceiver()", e);
        }
    }

    /**
     * 是否具有位置权限
     *
     * @param context
     */
    private static boolean hasLocationPermission(@NonNull Context context) {
        // Context.checkSelfPermission exists only from M, so older releases go through the support
        // library's PermissionChecker.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        } else {
            if (PermissionChecker.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Each notify method walks the current snapshot of its list on the thread that delivered the
     * broadcast, the main thread for a receiver registered without a handler.
     */
    private static void notifyDeviceConnected(BluetoothDevice device) {
        for (DeviceStateListener listener : deviceListeners) {
            listener.onDeviceConnected(device);
        }
    }

    private static void notifyDeviceDisconnected(BluetoothDevice device) {
        for (DeviceStateListener listener : deviceListeners) {
            listener.onDeviceDisconnected(device);
        }
    }

    private static void notifyBondStateChanged(BluetoothDevice device) {
        for (DeviceStateListener listener : deviceListeners) {
            listener.onBondStateChanged(device);
        }
    }

    private static void notifyDeviceFound(BluetoothDevice device) {
        for (DiscoveryListener listener : discoveryListeners) {
            listener.onDeviceFound(device);
        }
    }

    private static void notifyDiscoveryFinished() {
        for (DiscoveryListener listener : discoveryListeners) {
            listener.onDiscoveryFinished();
        }
    }

    private static void notifyStateChanged(int state) {
        for (AdapterStateListener listener : stateListeners) {
            listener.onStateChanged(state);
        }
    }
}
