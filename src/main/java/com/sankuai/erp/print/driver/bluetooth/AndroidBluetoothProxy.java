/*
 * Static entry points through which the app starts, stops and queries Bluetooth work. Each call
 * delegates to AndroidBluetoothService and turns its broadcast-driven listeners into one-shot
 * callbacks. Every asynchronous operation builds anonymous service listeners that capture the
 * caller's WeakReference, registers them before starting the system action, and removes them once
 * a final result or a BluetoothException arrives. Each callback fetches the referent anew and
 * skips the call when the app listener has been collected, so the service's static listener lists
 * do not keep app objects alive. init must run first, since only it registers the service's
 * broadcast receiver; without it no discovery, state or bond events are delivered.
 */
package com.sankuai.erp.print.driver.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import com.sankuai.erp.core.utils.CollectionUtils2;
import com.sankuai.erp.print.driver.bluetooth.AndroidBluetoothService.AdapterStateListener;
import com.sankuai.erp.print.driver.bluetooth.AndroidBluetoothService.DeviceStateListener;
import com.sankuai.erp.print.driver.bluetooth.AndroidBluetoothService.DiscoveryListener;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import static com.sankuai.erp.print.driver.bluetooth.AndroidBluetoothService.addDeviceListener;
import static com.sankuai.erp.print.driver.bluetooth.AndroidBluetoothService.addDiscoveryListener;
import static com.sankuai.erp.print.driver.bluetooth.AndroidBluetoothService.addStateListener;
import static com.sankuai.erp.print.driver.bluetooth.AndroidBluetoothService.removeDeviceListener;
import static com.sankuai.erp.print.driver.bluetooth.AndroidBluetoothService.removeDiscoveryListener;
import static com.sankuai.erp.print.driver.bluetooth.AndroidBluetoothService.removeStateListener;

/**
 * 蓝牙接触接口
 * <p>
 * 回调通知结果统一以弱引用定义，否则由于APP通过CallBack实现接口，内存泄露
 */
public class AndroidBluetoothProxy {

    private static final Logger2 LOG = LoggerFactory2.getLogger("AndroidBluetoothProxy");

    /**
     * 蓝牙服务初始化
     */
    public static void init() throws BluetoothException {
        LOG.info("init()");
        // Repeated calls return early inside the service until destroy resets its initialized
        // flag.
        AndroidBluetoothService.init4();
    }

    /**
     * 蓝牙服务销毁
     */
    public static void destroy() {
        LOG.info("destroy()");
        AndroidBluetoothService.destroy3();
    }

    /**
     * 检查蓝牙状态
     *
     * @return true/false
     */
    public static boolean checkBluetooth() throws BluetoothException {
        LOG.info("checkBluetooth()");
        // Returns whether the adapter is enabled, and throws when there is no adapter, no Android
        // context or no coarse location permission.
        return AndroidBluetoothService.checkBluetooth2();
    }

    /**
     * 扫描设备
     *
     * @param listenerReference 弱引用，防止APP内存泄漏
     */
    public static void scanBluetooth(final WeakReference<ScanListener> listenerReference) {
        // A null reference leaves no way to report back, so the request is dropped after logging.
        if (listenerReference == null) {
            LOG.error("scanBluetooth() -> listenerReference is null");
            return;
        }

        LOG.info("scanBluetooth()");
        // Any adapter state other than STATE_ON, including the transitional ones, ends the scan
        // with BLUETOOTH_CLOSE.
        final AdapterStateListener stateListener = new AdapterStateListener() {
            @Override
            public void onStateChanged(int state) {
                if (BluetoothAdapter.STATE_ON != state) {
                    ScanListener listener = listenerReference.get();
                    if (listener != null) {
                        listener.onError(BluetoothErrorCode.BLUETOOTH_CLOSE.getCode(), BluetoothErrorCode.BLUETOOTH_CLOSE.getMessage());
                        removeStateListener(this);
                    }
                }
            }
        };

        // Forwards each found device wrapped as BluetoothDeviceInfo. On finish it reports
        // completion and removes both this and the state listener, which ends the scan session.
        final DiscoveryListener discoveryListener = new DiscoveryListener() {
            @Override
            public void onDeviceFound(BluetoothDevice device) {
                ScanListener listener = listenerReference.get();
                if (listener != null) {
                    listener.onDeviceFound(BluetoothDeviceWrapper.wrap(device));
                }
            }

            @Override
            public void onDiscoveryFinished() {
                ScanListener listener = listenerReference.get();
                if (listener != null) {
                    listener.onScanFinished();
                }
                removeStateListener(stateListener);
                removeDiscoveryListener(this);
            }
        };

        try {
            // A scan already in progress is rejected with BLUETOOTH_SCANING rather than restarted,
            // and nothing is registered in that case.
            if (AndroidBluetoothService.isDiscovering()) {
                ScanListener listener = listenerReference.get();
                if (listener != null) {
                    listener.onError(BluetoothErrorCode.BLUETOOTH_SCANING.getCode(), BluetoothErrorCode.BLUETOOTH_SCANING.getMessage());
                }
                return;
            }
            // Listeners are registered before discovery starts so that neither an early found
            // device nor a fast finish broadcast is missed.
            addStateListener(stateListener);
            addDiscoveryListener(discoveryListener);
            AndroidBluetoothService.startDiscovery();
        } catch (BluetoothException e) {
            // On failure the error is reported and both listeners are removed so they do not
            // linger in the service's static lists.
            ScanListener listener = listenerReference.get();
            if (listener != null) {
                listener.onError(e.getCode(), e.getMessage());
            }
            removeStateListener(stateListener);
            removeDiscoveryListener(discoveryListener);
            LOG.error("scanBluetooth()", e);
        }
    }

    /**
     * 停止扫描
     *
     * @param listenerReference 弱引用，防止APP内存泄漏
     */
    public static void stopScanBluetooth(final WeakReference<StopScanListener> listenerReference) {
        if (listenerReference == null) {
            LOG.error("stopScanBluetooth() -> listenerReference is null");
            return;
        }

        LOG.info("stopScanBluetooth()");
        // Only the finish event matters here; the found-device callback is empty because stopping
        // reports no devices.
        final DiscoveryListener discoveryListener = new DiscoveryListener() {
            @Override
            public void onDeviceFound(BluetoothDevice device) {

            }

            @Override
            public void onDiscoveryFinished() {
                StopScanListener listener = listenerReference.get();
                if (listener != null) {
                    listener.onStopped();
                }
                removeDiscoveryListener(this);
            }
        };

        try {

            // The finish broadcast that cancelling discovery produces is what triggers onStopped,
            // so the listener has to be in place before stopDiscovery runs.
            addDiscoveryListener(discoveryListener);
            AndroidBluetoothService.stopDiscovery();
        } catch (BluetoothException e) {
            StopScanListener listener = listenerReference.get();
            if (listener != null) {
                listener.onError(e.getCode(), e.getMessage());
            }
            removeDiscoveryListener(discoveryListener);
            LOG.error("stopScanBluetooth()", e);
        }
    }

    /**
     * 绑定一个指定蓝牙设备
     *
     * @param address           地址
     * @param listenerReference 弱引用，防止APP内存泄漏
     */
    public static void bondBluetoothDevice(final String address, final WeakReference<BondListener> listenerReference) {
        if (listenerReference == null) {
            LOG.error("bondBluetoothDevice() -> listenerReference is null");
            return;
        }

        LOG.info("bondBluetoothDevice()");

        // An already bonded address short-circuits: onBonded is called at once with the looked-up
        // device and no listeners are registered.
        if (AndroidBluetoothService.isBonded(address)) {
            BondListener listener = listenerReference.get();
            if (listener == null) {
                return;
            }
            try {
                listener.onBonded(BluetoothDeviceWrapper.wrap(AndroidBluetoothService.getRemoteDevice(address)));
            } catch (BluetoothException e) {
                listener.onError(address, e.getCode(), e.getMessage());
            }
            return;
        }

        // Turning the adapter off or any non-ON state while waiting ends the bond attempt with
        // BLUETOOTH_CLOSE for this address.
        final AdapterStateListener stateListener = new AdapterStateListener() {
            @Override
            public void onStateChanged(int state) {
                if (BluetoothAdapter.STATE_ON != state) {
                    BondListener listener = listenerReference.get();
                    if (listener != null) {
                        listener.onError(address, BluetoothErrorCode.BLUETOOTH_CLOSE.getCode(), BluetoothErrorCode.BLUETOOTH_CLOSE.getMessage());
                        removeStateListener(this);
                    }
                }
            }
        };
        // Only bond changes are used; connect and disconnect events are ignored.
        final DeviceStateListener deviceStateListener = new DeviceStateListener() {
            @Override
            public void onDeviceConnected(BluetoothDevice device) {
            }

            @Override
            public void onDeviceDisconnected(BluetoothDevice device) {

            }

            @Override
            public void onBondStateChanged(BluetoothDevice device) {
                // Bond broadcasts arrive for every device, so events for other addresses are
                // skipped; the comparison ignores case, so aa:bb:... and AA:BB:... match.
                if (!address.equalsIgnoreCase(device.getAddress())) {
                    return;
                }
                // BOND_BONDING is an intermediate step; the wait continues until the state settles
                // as BOND_BONDED (success) or BOND_NONE (BLUETOOTH_BOUND_ERROR).
                if (BluetoothDevice.BOND_BONDING == device.getBondState()) {
                    return;
                }
                BondListener listener = listenerReference.get();
                if (listener != null && BluetoothDevice.BOND_BONDED == device.getBondState()) {
                    listener.onBonded(BluetoothDeviceWrapper.wrap(device));
                }
                if (listener != null && BluetoothDevice.BOND_NONE == device.getBondState()) {
                    listener.onError(address, BluetoothErrorCode.BLUETOOTH_BOUND_ERROR.getCode(), BluetoothErrorCode.BLUETOOTH_BOUND_ERROR.getMessage());
                }
                // Both listeners are removed after the first settled state, so a later bond change
                // for this address is not reported.
                removeStateListener(stateListener);
                removeDeviceListener(this);
            }
        };

        try {
            // The device listener is added before bond is called so a quick bond-state broadcast
            // cannot slip past.
            addDeviceListener(deviceStateListener);
            addStateListener(stateListener);
            AndroidBluetoothService.bond(address);
        } catch (BluetoothException e) {
            // Failures come from bond: BLUETOOTH_ADDRESS_ILLEGAL for an empty address, or
            // SYSTEM_ERROR wrapping whatever the platform call threw.
            BondListener listener = listenerReference.get();
            if (listener != null) {
                listener.onError(address, e.getCode(), e.getMessage());
            }
            removeStateListener(stateListener);
            removeDeviceListener(deviceStateListener);
        }
    }

    /**
     * 返回蓝牙设备列表
     *
     * @return 蓝牙设备
     */
    public static List<BluetoothDeviceInfo> getBondedDevice() throws BluetoothException {
        // With the adapter off, the service asks the user to enable it and returns an empty set,
        // so this yields an empty list rather than an error.
        Set<BluetoothDevice> bondedDevices = AndroidBluetoothService.getBondedDevices();
        if (CollectionUtils2.isEmpty(bondedDevices)) {
            LOG.info("getBondedDevice() -> empty");
            return Collections.emptyList();
        }

        List<BluetoothDeviceInfo> deviceWrappers = new ArrayList<>(bondedDevices.size() + 1);
        for (BluetoothDevice device : bondedDevices) {
            // Null entries are skipped, so the result can be shorter than the set.
            if (device == null) {
                continue;
            }
            deviceWrappers.add(BluetoothDeviceWrapper.wrap(device));
        }
        LOG.info("getBondedDevice() -> size{}", deviceWrappers.size());
        return deviceWrappers;
    }

    /**
     * 判断设备是否能使用
     *
     * @return true/false
     */
    public static boolean isBluetoothEnable() throws BluetoothException {
        LOG.info("isBluetoothEnable()");
        // Same check as checkBluetooth: true only when the adapter exists and is enabled.
        return AndroidBluetoothService.checkBluetooth2();
    }

    /**
     * 打开蓝牙
     *
     * @param listenerReference 弱引用，防止APP内存泄漏
     */
    public static void openBluetooth(final WeakReference<OpenBluetoothListener> listenerReference) {
        if (listenerReference == null) {
            LOG.error("openBluetooth() -> listenerReference is null");
            return;
        }

        LOG.info("openBluetooth()");
        // Forwards only the first state broadcast after registration, which can be an intermediate
        // value such as STATE_TURNING_ON, then deregisters itself.
        AdapterStateListener stateListener = new AdapterStateListener() {
            @Override
            public void onStateChanged(int state) {
                OpenBluetoothListener listener = listenerReference.get();
                if (listener != null) {
                    listener.onStateChanged(state);
                }
                removeStateListener(this);
            }
        };

        try {
            // An adapter that is already on is reported as STATE_ON straight away, with no
            // listener registered.
            if (AndroidBluetoothService.checkBluetooth2()) {
                OpenBluetoothListener listener = listenerReference.get();
                if (listener != null) {
                    listener.onStateChanged(BluetoothAdapter.STATE_ON);
                }
            } else {
                addStateListener(stateListener);
                // This only launches the system enable request; the outcome arrives later through
                // the state listener.
                AndroidBluetoothService.checkAndOpenBluetooth2();
            }
        } catch (BluetoothException e) {
            OpenBluetoothListener listener = listenerReference.get();
            if (listener != null) {
                listener.onError(e.getCode(), e.getMessage());
            }
            removeStateListener(stateListener);
        }
    }

    /**
     * 停止扫描回调
     */
    public interface StopScanListener {
        void onStopped();

        void onError(int code, String msg);
    }

    /**
     * 扫描回调
     */
    public interface ScanListener {
        void onScanFinished();

        /**
         * code is a BluetoothErrorCode value; msg is the wrapped exception's message when it has
         * one, otherwise the code's own text.
         */
        void onError(int code, String msg);

        void onDeviceFound(BluetoothDeviceInfo wrapper);
    }

    /**
     * 绑定回调
     */
    public interface BondListener {
        void onBonded(BluetoothDeviceInfo wrapper);

        /**
         * The requested address is passed back so callers bonding several devices can tell
         * failures apart.
         */
        void onError(String address, int code, String msg);

    }

    /**
     * 打开蓝牙
     */
    public interface OpenBluetoothListener {
        /**
         * Receives BluetoothAdapter state constants such as STATE_ON.
         */
        void onStateChanged(int type);

        void onError(int code, String message);
    }
}
