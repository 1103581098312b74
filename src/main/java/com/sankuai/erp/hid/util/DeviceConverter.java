/*
 * Converts the peripheral manager's Device records into HIDevice and holds lookup tables for
 * device type names and serial settings. The static block fills the name map and the
 * serial-parameter maps once. hidTypeFromName and toHidDevice use the name map, while
 * findSerialDevice and the prefix helpers match HIDevice names against device names from
 * DeviceManager. The getters return the same map instances that the static block fills.
 */
package com.sankuai.erp.hid.util;

import com.sankuai.erp.hid.bean.HIDevice;
import com.sankuai.erp.hid.constants.HIDeviceType;
import com.sankuai.peripheral.manage.DetectResult;
import com.sankuai.peripheral.manage.Device;
import com.sankuai.peripheral.manage.DeviceManager;
import com.sankuai.peripheral.manage.constant.BaudRate;
import com.sankuai.peripheral.manage.constant.DataBits;
import com.sankuai.peripheral.manage.constant.Parity;
import com.sankuai.peripheral.manage.constant.StopBits;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class DeviceConverter {

    private static final String COM_PREFIX = "COM:";
    private static final String USB_PREFIX = "USB:";

    /**
     * Only IC_READER and SMART_PLATE have names; any other type has no entry and cannot be found
     * by name.
     */
    protected static final Map<HIDeviceType, String> HID_TYPE_NAMES = new HashMap<>();
    private static final Map<Integer, BaudRate> BAUD_RATES = new HashMap<>();
    private static final Map<Integer, DataBits> DATA_BITS = new HashMap<>();
    private static final Map<Integer, StopBits> STOP_BITS = new HashMap<>();
    private static final Map<Integer, Parity> PARITIES = new HashMap<>();

    static {
        HID_TYPE_NAMES.put(HIDeviceType.IC_READER, "IcReader");
        HID_TYPE_NAMES.put(HIDeviceType.SMART_PLATE, "SmartPlate");

        // Each serial table is keyed by the enum's own number, so BAUD_RATES maps getRate() to its
        // BaudRate. A number that no constant carries maps to null.
        for (BaudRate br : BaudRate.values()) {
            BAUD_RATES.put(br.getRate(), br);
        }

        for (DataBits db : DataBits.values()) {
            DATA_BITS.put(db.getBits(), db);
        }

        for (StopBits sb : StopBits.values()) {
            STOP_BITS.put(sb.getBits(), sb);
        }

        for (Parity parity : Parity.values()) {
            PARITIES.put(parity.getParity(), parity);
        }
    }

    private DeviceConverter() {
        throw new UnsupportedOperationException("This is a utility class!");
    }

    /**
     * 列举所有串口外设设备, 使用过滤器
     *
     * @return
     */
    public static List<Device> listSerialDevices() {
        List<Device> allDevices = DeviceManager.getInstance().listDevices();
        List<Device> serialDevices = new LinkedList<>();
        // Keeps only U2S and SERIAL devices, in listing order, and skips all others.
        for (Device device : allDevices) {
            if (device.type != Device.Type.U2S
                && device.type != Device.Type.SERIAL) {
                continue;
            }

            serialDevices.add(device);
        }

        return serialDevices;
    }

    /**
     * 解析名称对应的设备类型
     *
     * @param name
     * @return
     */
    public static HIDeviceType hidTypeFromName(String name) {
        // This is a linear search over two entries. A name matching neither, such as "Printer",
        // gives null, and a null name throws NullPointerException.
        for (Map.Entry<HIDeviceType, String> entry : HID_TYPE_NAMES.entrySet()) {
            if (name.equals(entry.getValue())) {
                return entry.getKey();
            }
        }

        return null;
    }

    /**
     * 将外设管理的设备转化为HIDevice
     *
     * @param device
     * @param info
     * @return
     */
    public static HIDevice toHidDevice(Device device, DetectResult info) {
        // info.model is used both as puid and as model. The type is null when info.deviceType is not
        // "IcReader" or "SmartPlate".
        return new HIDevice.Builder()
            .withPuid(info.model)
            .withBrand(device.productName)
            .withName(device.deviceName)
            .withManufacturerName(device.manufacturerName)
            .withModel(info.model)
            .withType(hidTypeFromName(info.deviceType))
            .build();
    }

    /**
     * 寻找串口设备
     *
     * @param hidDevice
     * @return
     */
    public static Device findSerialDevice(HIDevice hidDevice) {
        //按去除COM或USB前缀后的名称寻找
        List<Device> allDevices = DeviceManager.getInstance().listDevices();
        // Each device name is compared with the HIDevice name stripped of COM: and then of USB:,
        // and the first equal device wins; "USB:ttyUSB0" matches a device named ttyUSB0. All
        // managed devices are searched, not only serial ones, and the HIDevice name must not be
        // null.
        for (Device device : allDevices) {
            if (device.deviceName.equals(stripComPrefix(hidDevice.getName()))) {
                return device;
            }

            if (device.deviceName.equals(stripUsbPrefix(hidDevice.getName()))) {
                return device;
            }
        }

        return null;
    }

    /**
     * 去除COM前缀
     *
     * @param name
     * @return
     */
    public static String stripComPrefix(String name) {
        // Only one leading COM: is removed and the check is case-sensitive, so "COM:COM3" gives
        // "COM3" while "com:COM3" is returned unchanged.
        if (name.startsWith(COM_PREFIX)) {
            return name.substring(COM_PREFIX.length());
        } else {
            return name;
        }
    }

    /**
     * 去除USB前缀
     *
     * @param name
     * @return
     */
    public static String stripUsbPrefix(String name) {
        if (name.startsWith(USB_PREFIX)) {
            return name.substring(USB_PREFIX.length());
        } else {
            return name;
        }
    }

    /**
     * 为usb名称添加标签
     *
     * @param name
     * @return
     */
    public static String addUsbPrefix(String name) {
        // Adding the prefix is idempotent: "USB:x" stays "USB:x" and "x" becomes "USB:x", which
        // stripUsbPrefix turns back into "x".
        if (name.startsWith(USB_PREFIX)) {
            return name;
        } else {
            return USB_PREFIX + name;
        }
    }

    // region Getter

    public static Map<Integer, BaudRate> getBaudRates() {
        // This and the getters below return the live maps, so a change made by a caller affects
        // every later lookup.
        return BAUD_RATES;
    }

    public static Map<Integer, DataBits> getDataBits() {
        return DATA_BITS;
    }

    public static Map<Integer, StopBits> getStopBits() {
        return STOP_BITS;
    }

    public static Map<Integer, Parity> getParities() {
        return PARITIES;
    }

    // endregion
}
