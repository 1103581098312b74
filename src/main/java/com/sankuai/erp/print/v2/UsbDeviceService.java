package com.sankuai.erp.print.v2;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.util.Pair;

import com.sankuai.erp.core.bean.DriverBrand;
import com.sankuai.erp.core.bean.PrintType;
import com.sankuai.erp.print.utils.PlatformUtils2;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * USB 打印机设备服务：枚举 USB 打印机、申请权限、打开连接，并把插拔和授权结果通知监听者。
 * 设备标识（puid）为 {@link PlatformUtils2#getUsbDeviceId(UsbDevice)}。
 */
public final class UsbDeviceService {

    private static final Logger2 logger = LoggerFactory2.getLogger("UsbDeviceService");

    static final String ACTION_USB_PERMISSION = "com.sankuai.erp.print.USB_PERMISSION";

    public interface UsbDeviceListener {
        void onAttached(UsbDevice usbDevice);

        void onDetached(UsbDevice usbDevice);

        void onPermissionGranted(UsbDevice usbDevice);

        void onPermissionDenied(UsbDevice usbDevice);
    }

    private static final List<UsbDeviceListener> listeners = new CopyOnWriteArrayList<>();

    private static BroadcastReceiver receiver;

    private UsbDeviceService() {
    }

    private static Context context() {
        return AndroidEnvironment.getAppContext();
    }

    private static UsbManager usbManager() {
        Context context = context();
        return context == null ? null : (UsbManager) context.getSystemService(Context.USB_SERVICE);
    }

    public static void addListener(UsbDeviceListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void removeListener(UsbDeviceListener listener) {
        listeners.remove(listener);
    }

    /**
     * 注册 USB 插拔和授权广播，重复调用只注册一次
     */
    public static synchronized void register() {
        Context context = context();
        if (receiver != null || context == null) {
            return;
        }
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context ctx, Intent intent) {
                UsbDevice device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                if (device == null || !isPrinterDevice(device)) {
                    return;
                }
                String action = intent.getAction();
                for (UsbDeviceListener listener : listeners) {
                    if (UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(action)) {
                        listener.onAttached(device);
                    } else if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {
                        listener.onDetached(device);
                    } else if (ACTION_USB_PERMISSION.equals(action)) {
                        if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                            listener.onPermissionGranted(device);
                        } else {
                            listener.onPermissionDenied(device);
                        }
                    }
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        filter.addAction(ACTION_USB_PERMISSION);
        context.registerReceiver(receiver, filter);
    }

    public static synchronized void unregister() {
        Context context = context();
        if (receiver == null || context == null) {
            return;
        }
        try {
            context.unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            logger.warn("unregister() -> receiver not registered");
        }
        receiver = null;
    }

    public static List<UsbDevice> getDevices() {
        UsbManager manager = usbManager();
        if (manager == null || manager.getDeviceList() == null) {
            return new ArrayList<>();
        }
        return new ArrayList<>(manager.getDeviceList().values());
    }

    public static List<UsbDevice> getPrinterDevices() {
        List<UsbDevice> printers = new ArrayList<>();
        for (UsbDevice device : getDevices()) {
            if (isPrinterDevice(device)) {
                printers.add(device);
            }
        }
        return printers;
    }

    /**
     * 有打印机类接口的设备为打印机
     */
    public static boolean isPrinterDevice(UsbDevice device) {
        if (device == null) {
            return false;
        }
        for (int i = 0; i < device.getInterfaceCount(); i++) {
            UsbInterface usbInterface = device.getInterface(i);
            if (usbInterface != null && usbInterface.getInterfaceClass() == UsbConstants.USB_CLASS_PRINTER) {
                return true;
            }
        }
        return false;
    }

    public static String getDeviceKey(UsbDevice device) {
        return PlatformUtils2.getUsbDeviceId(device);
    }

    /**
     * 按 puid 查找已接入的 USB 打印机，找不到为 null
     */
    public static UsbDevice findDevice(String puid) {
        if (puid == null) {
            return null;
        }
        for (UsbDevice device : getPrinterDevices()) {
            if (puid.equals(getDeviceKey(device))) {
                return device;
            }
        }
        return null;
    }

    public static boolean hasPermission(UsbDevice device) {
        UsbManager manager = usbManager();
        return device != null && manager != null && manager.hasPermission(device);
    }

    /**
     * 申请设备权限，结果经监听者 onPermissionGranted / onPermissionDenied 通知
     */
    public static void requestPermission(UsbDevice device) {
        UsbManager manager = usbManager();
        Context context = context();
        if (device == null || manager == null || context == null) {
            return;
        }
        PendingIntent intent = PendingIntent.getBroadcast(context, 0, new Intent(ACTION_USB_PERMISSION).setPackage(context.getPackageName()),
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0);
        manager.requestPermission(device, intent);
    }

    public static UsbDeviceConnection openConnection(UsbDevice device) {
        UsbManager manager = usbManager();
        return device == null || manager == null ? null : manager.openDevice(device);
    }

    /**
     * 由设备厂商名识别品牌，无法识别为 null
     */
    public static DriverBrand parseBrand(UsbDevice device) {
        if (device == null || Build.VERSION.SDK_INT < 21) {
            return null;
        }
        String manufacturer = device.getManufacturerName();
        if (manufacturer == null) {
            return null;
        }
        DriverBrand brand = DriverBrand.fromBrand(manufacturer.trim());
        return brand == DriverBrand.OTHER ? null : brand;
    }

    /**
     * 由设备产品名得到型号和打印类型：产品名含 LABEL 或 TSPL 的为标签打印机
     */
    public static Pair<String, PrintType> parseModelAndType(UsbDevice device) {
        if (device == null || Build.VERSION.SDK_INT < 21) {
            return null;
        }
        String product = device.getProductName();
        if (product == null) {
            return null;
        }
        String model = product.trim();
        String upper = model.toUpperCase(Locale.ROOT);
        PrintType type = upper.contains("LABEL") || upper.contains("TSPL") ? PrintType.TSPL_THERMAL : PrintType.ESC_THERMAL;
        return new Pair<>(model, type);
    }
}
