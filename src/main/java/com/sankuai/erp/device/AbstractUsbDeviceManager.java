/*
 * Base for USB peripheral lookup shared by all device types. listAvailableDevices frees the
 * requested type's old claims, scans, skips devices claimed by other types or excluded by name,
 * opens the rest and runs them through per-type filters. It keeps at most one device. The find
 * methods then record the winner in the static deviceInUse map, and the release methods remove it.
 * Subclasses supply scanning, opening, creation by name and the per-entry update hook.
 */
package com.sankuai.erp.device;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 所有USB外设都从本类扫描和创建
 */
public abstract class AbstractUsbDeviceManager implements DeviceFinder {
    private static final Logger logger = LoggerFactory.getLogger("dcb.AbstractUsbDeviceManager");
    //对已经被Open的设备加以保存，防止重复使用
    protected static final ConcurrentHashMap<String, DeviceInfo2> deviceInUse = new ConcurrentHashMap<>();

    /**
     * One FilterBean per DeviceType. The static block preloads DCB_DEVICE and KEXIAN_DEVICE beans;
     * their relative order comes from FilterBean's own sort order.
     */
    private static final ConcurrentHashMap<DeviceType, FilterBean> deviceHandlers = new ConcurrentHashMap<>();

    //静态块作为过滤设备的可信列表
    static {
        FilterBean commonFilterBean = new FilterBean(DeviceType.DCB_DEVICE, 0, new CommonWxDeviceFilter());
        deviceHandlers.put(DeviceType.DCB_DEVICE, commonFilterBean);

        FilterBean s16FilterBean = new FilterBean(DeviceType.KEXIAN_DEVICE, 10, new NewsmyS16DeviceFilter());
        deviceHandlers.put(DeviceType.KEXIAN_DEVICE, s16FilterBean);
    }

    /**
     * 注册过滤器，同类型的会被覆盖
     * @param filterBean 新的过滤器
     */
    public void registerHandler(FilterBean filterBean){
        // Although this is an instance method, it writes the static map, so a registration affects
        // all managers. A null bean or a null type is ignored.
        if(filterBean != null && filterBean.getDeviceType() != null) {
            deviceHandlers.put(filterBean.getDeviceType(), filterBean);
        }
    }

    /**
     * Re-entry by the same type is allowed, while another type holding the name is refused. An
     * unclaimed name is recorded under deviceType with an empty sign and true is returned. The
     * device itself is never opened here.
     */
    public synchronized boolean occupyDeviceByName(DeviceType deviceType, String deviceName) {
        boolean isCached = false;
        DeviceType cacheDeviceType = null;
        for (Map.Entry<String, DeviceInfo2> deviceInfoEntry : deviceInUse.entrySet()) {
            DeviceInfo2 deviceInfo = deviceInfoEntry.getValue();
            if (deviceInfo == null) {
                continue;
            }
            if (deviceInfoEntry.getKey() != null && deviceInfoEntry.getKey().equals(deviceName)) {
                isCached = true;
                cacheDeviceType = deviceInfo.getDeviceType();
                break;
            }
        }
        if (isCached) {
            if (deviceType == cacheDeviceType) {
                //只有要使用设备类型和已经占用该设备的类型一致时，才可以再一次使用
                logger.info("isCanUseWithDeviceName -> deviceName: " + deviceName + "已经在【IN_USE】中，且是目标类型：" + deviceType + ", 允许抢占使用");
                return true;
            } else {
                logger.info("isCanUseWithDeviceName -> deviceName: " + deviceName + "已经在【IN_USE】中，目标类型：" + deviceType + ", 缓存类型: " + cacheDeviceType + "，不允许抢占使用");
                return false;
            }
        }
        DeviceInfo2 deviceInfo = new DeviceInfo2(deviceType, "");
        deviceInUse.put(deviceName, deviceInfo);
        return true;
    }

    /**
     * 根据给定的参数找到特定的设备
     *
     * @param deviceType 设备类型
     * @param deviceName 设备名称
     * @return 如果查询到的设备实例
     */
    @Override
    public synchronized SerialDevice2 findDeviceByName(DeviceType deviceType, String deviceName) {
        // Creation is left to the subclass; this path neither reads nor writes deviceInUse.
        return createDeviceByName(deviceType, deviceName);
    }

    @Override
    public synchronized SerialDevice2 findDeviceByType(DeviceType deviceType) {
        return findDeviceInList(deviceType, null);
    }

    /**
     * 根据给定的参数找到特定的设备
     *
     * @param deviceType 设备类型
     * @param deviceList 需要排除的设备名称
     * @return 如果查询到的设备实例
     */
    @Override
    public synchronized SerialDevice2 findDeviceInList(DeviceType deviceType, List<String> deviceList) {
        //已经使用列表 去重
        List<SerialDevice2> deviceListTemp = listAvailableDevices(deviceType, deviceList, "");
        if (DeviceUtils2.isEmptyCollection(deviceListTemp)) {
            return null;
        }

        SerialDevice2 device = null;
        // listAvailableDevices keeps at most one device, so normally only one entry is handled.
        // The chosen device stays open and is claimed under deviceType; any extra non-null one is
        // closed.
        for (int i = 0; i < deviceListTemp.size(); i++) {
            SerialDevice2 serialDevice = deviceListTemp.get(i);
            if (serialDevice == null) {
                continue;
            }
            if (device == null) {
                deviceInUse.put(serialDevice.getDeviceName(), new DeviceInfo2(deviceType, ""));
                device = serialDevice;
            } else {
                //背后逻辑已经打开设备 必须关掉
                serialDevice.close();
            }
        }
        logger.debug("findDevice DEVICE_IN_USE size{}", deviceInUse.size());
        return device;
    }

    protected abstract SerialDevice2 createDeviceByName(DeviceType deviceType, String deviceName);

    protected synchronized String findUsbDeviceName(DeviceType deviceType, String deviceName) {
        return findUsbDeviceNameFiltered(deviceType, null, deviceName);
    }

    /**
     * Unlike findDeviceInList, every scanned device is closed, including the chosen one, so only
     * its name is returned. The claim stores deviceSign. The result is null for a null type or no
     * candidates.
     */
    protected synchronized String findUsbDeviceNameFiltered(DeviceType deviceType, List<String> deviceList, String deviceSign) {
        logger.debug("--start findUsbDevice   {}", deviceType);
        if (deviceType == null) {
            logger.debug(" --end findUsbDevice  deviceType == null");
            return null;
        }
        String deviceName = "";
        //已经使用列表 去重
        List<SerialDevice2> deviceListTemp = listAvailableDevices(deviceType, deviceList, deviceSign);
        if (DeviceUtils2.isEmptyCollection(deviceListTemp)) {
            logger.debug(" --end findUsbDevice   {}", deviceType);
            return null;
        }

        for (int i = 0; i < deviceListTemp.size(); i++) {
            SerialDevice2 serialDevice = deviceListTemp.get(i);
            if (serialDevice == null) {
                continue;
            }
            if (DeviceUtils2.isEmptyString(deviceName)) {
                deviceInUse.put(serialDevice.getDeviceName(), new DeviceInfo2(deviceType, deviceSign));
                deviceName = serialDevice.getDeviceName();
            }
            serialDevice.close();
        }
        logger.debug("findDevice DEVICE_IN_USE size{}", deviceInUse.size());
        logger.debug(" --end findUsbDevice   {}", deviceType);
        return deviceName;
    }

    protected List<SerialDevice2> listAvailableDevices(DeviceType deviceType, List<String> deviceList, String deviceSign) {
        //清除对应类型可用的设备
        for (Iterator<Map.Entry<String, DeviceInfo2>> it = deviceInUse.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, DeviceInfo2> item = it.next();
            DeviceInfo2 deviceInfo = item.getValue();
            String deviceName = item.getKey();
            if (deviceInfo != null && deviceType == deviceInfo.getDeviceType()) {
                logger.debug("self remove {}  {}", deviceType.getType(), deviceName);
                it.remove();
            }
            updateInUseEntry(deviceName, deviceInfo, deviceSign);
        }
        //扫到的设备列表
        List<SerialDevice2> deviceListTemp = scanDevices();
        // A null scan result is passed straight back to the caller, which checks it with
        // isEmptyCollection.
        if (deviceListTemp == null) {
            return null;
        }

        logger.debug("{}  deviceList size:{}", deviceType.getType(), deviceListTemp.size());

        //遍历查找当前已经使用的设备，并且从list中去掉
        for (Iterator<SerialDevice2> it = deviceListTemp.iterator(); it.hasNext(); ) {
            SerialDevice2 device = it.next();
            if (device != null) {
                logger.debug("findList iterator  device:{}", device.getDeviceName());
                logger.debug("findList DEVICE_IN_USE size{} {}", deviceInUse.size(), deviceInUse);
            }
            if (device != null && deviceInUse.containsKey(device.getDeviceName())) {
                logger.debug("{}  remove device {}", deviceType.getType(), device.getDeviceName());
                it.remove();
            }
        }

        //遍历当前设备是否需要过滤
        List<SerialDevice2> filteredDeviceList = new ArrayList<>();
        for (SerialDevice2 device : deviceListTemp) {
            // Names in the caller's exclusion list are closed and skipped. Every other device goes
            // through openDevice, and null results are dropped.
            if (device != null && !DeviceUtils2.isEmptyCollection(deviceList) && deviceList.contains(device.getDeviceName())) {
                device.close();
                logger.debug("filterList filter{}", device.getDeviceName());
                continue;
            }
            SerialDevice2 rawDevice = openDevice(device);
            if (rawDevice != null) {
                filteredDeviceList.add(rawDevice);
            }
        }

        FilterBean[] FilterBeans;
        List<FilterBean> filterBeanList = new ArrayList<>(deviceHandlers.values());
        FilterBeans = filterBeanList.toArray(new FilterBean[filterBeanList.size()]);
        //优先级高的排前面，保证前面过滤过的没有
        Arrays.sort(FilterBeans);
        List<SerialDevice2> deviceListResult = new ArrayList<>();
        //通过过滤器过滤
        for (SerialDevice2 item : filteredDeviceList) {
            if (item == null) {
                continue;
            }
            //目前只允许一台同类型设备
            if (deviceListResult.size() != 0) {
                item.close();
                continue;
            }
            boolean canUse = true;
            // The first deciding filter wins. If a bean of another type accepts the device first,
            // that type owns it and it is rejected. The first bean of the target type decides
            // alone. If no bean decides, canUse stays true.
            for (FilterBean filterBean : FilterBeans) {
                if (filterBean.getDeviceType() != deviceType) {
                    if (filterBean.getDeviceFilter().accept(item)) {
                        //匹配成功，非目标类型
                        canUse = false;
                        break;
                    }
                } else {
                    //匹配成功，目标类型，作为此类型处理
                    canUse = filterBean.getDeviceFilter().accept(item);
                    break;
                }
            }
            if (canUse) {
                deviceListResult.add(item);
            } else {
                item.close();
            }
        }
        return deviceListResult;
    }

    /**
     * 扫描设备
     *
     * @return 扫到的设备列表
     */
    protected abstract List<SerialDevice2> scanDevices();

    /**
     * Called once per deviceInUse entry during each availability scan, with the current lookup's
     * sign.
     */
    protected abstract void updateInUseEntry(String deviceName, DeviceInfo2 deviceInfo, String prnAppVer);

    protected abstract SerialDevice2 openDevice(SerialDevice2 rawDevice);

    @Override
    public synchronized void releaseDevice(SerialDevice2 serialDevice) {
        // A close failure is only logged, so the name is still released afterwards.
        if (serialDevice != null) {
            try {
                serialDevice.close();
            } catch (Exception e) {
                logger.debug("releaseDevice close error", e);
            }
            releaseDeviceByName(serialDevice.getDeviceName());
        }
    }

    @Override
    public synchronized void releaseDeviceByName(String deviceName) {
        if (DeviceUtils2.isEmptyString(deviceName)) {
            return;
        }
        logger.info("releaseDevice{}", deviceName);
        logger.debug("before release DEVICE_IN_USE size{}  {}", deviceInUse.size(), deviceInUse);
        deviceInUse.remove(deviceName);
        logger.debug("after release DEVICE_IN_USE size{}  {}", deviceInUse.size(), deviceInUse);
    }
}
