package com.sankuai.erp.hid;

import com.sankuai.erp.hid.bean.RawDevice;
import com.sankuai.erp.hid.callback.RawDeviceCallback;

import java.util.List;

/**
 * 原始设备扫描
 *
 */
public interface DeviceScanner {

    /**
     * 开始扫描
     */
    void start();

    /**
     * 停止扫描
     */
    void stop();

    /**
     * 添加监听
     *
     * @param l
     */
    void addListener(RawDeviceCallback l);

    /**
     * 删除监听
     *
     * @param l
     */
    void removeListener(RawDeviceCallback l);

    /**
     * Takes the same puid that connectDevice takes and that HIDevice.getPuid reports.
     */
    boolean isDeviceAvailable(String puid);

    /**
     * 遍历设备
     */
    List<RawDevice> listDevices();

    /**
     * 连接设备
     *
     * @param puid
     */
    void connectDevice(String puid);
}
