/*
 * Describes one printer reported over NSD: its address and port, the puid text it sent, whether it
 * supports the beep command, and the DriverModel built from that puid. A copy constructor
 * duplicates the fields, and toString prints all five.
 */
package com.sankuai.erp.core.nsd;

import com.sankuai.erp.core.bean.DriverModel;
import com.sankuai.erp.core.utils.KeepThis;

/**
 * nsd协议打印机信息
 *
 */
@KeepThis
public class NetworkPrintInfo {
    /**
     * ip地址
     */
    private String ip;
    /**
     * 端口
     */
    private int port;
    /**
     * 收到的打印机标识，例如mt:mt330t,cash:123ab2
     */
    private String puid;
    /**
     * 是否支持蜂鸣指令
     */
    private boolean supportBeep;
    /**
     * 根据puid封装的驱动型号信息
     */
    private DriverModel driverModel;

    public String getPuid() {
        return puid;
    }

    public void setPuid(String puid) {
        this.puid = puid;
    }

    public DriverModel getDriverModel() {
        return driverModel;
    }

    public void setDriverModel(DriverModel driverModel) {
        this.driverModel = driverModel;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    /**
     * Fields start as null, 0 and false until the setters fill them.
     */
    public NetworkPrintInfo() {
    }

    /**
     * Copies all five fields, but driverModel refers to the same object as in the source, so
     * changes to it show in both; a null argument throws NullPointerException.
     */
    public NetworkPrintInfo(NetworkPrintInfo nsd) {
        this.driverModel = nsd.driverModel;
        this.ip = nsd.ip;
        this.port = nsd.port;
        this.puid = nsd.puid;
        this.supportBeep = nsd.supportBeep;
    }

    public boolean isSupportBeep() {
        return supportBeep;
    }

    public void setSupportBeep(boolean supportBeep) {
        this.supportBeep = supportBeep;
    }

    @Override
    public String toString() {
        return "NetworkPrintInfo{"
                + "ip='" + ip + '\''
                + ", port=" + port
                + ", puid='" + puid + '\''
                + ", driverModel=" + driverModel
                + ", supportBeep=" + supportBeep
                + '}';
    }
}
