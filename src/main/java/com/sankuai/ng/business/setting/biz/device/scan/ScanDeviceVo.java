/*
 * Holds a bound scanner's pid, vid, brand and name for the device list; the presenter builds its
 * unbind path from vid and pid.
 */
package com.sankuai.ng.business.setting.biz.device.scan;

/**
 * Scan设备展示信息实体类
 */
public class ScanDeviceVo {
    /**
     * SettingsStringUtils.buildPath is called with vid first and pid second when unbinding.
     */
    private String pid;
    private String vid;
    /**
     * 型号
     */
    private String brand;

    /**
     * 设备名称
     */
    private String name;

    public ScanDeviceVo() {
    }

    public ScanDeviceVo(String pid, String vid, String brand, String name) {
        this.pid = pid;
        this.vid = vid;
        this.brand = brand;
        this.name = name;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPid() {
        return pid;
    }

    public String getVid() {
        return vid;
    }

    public String getBrand() {
        return brand;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        // The printed prefix is SettingScanDeviceVo rather than the class name, so a search of the
        // logs needs that text.
        return "SettingScanDeviceVo{" +
                "pid='" + pid + '\'' +
                ", vid='" + vid + '\'' +
                ", brand='" + brand + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
