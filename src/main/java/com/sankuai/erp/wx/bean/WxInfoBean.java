/*
 * Collects status for the link and the modules: whether the COM port is open, whether the service
 * is connected, the AP download status, and the WX module's info, channel, id, version and status.
 * Each field is set on its own, with no checks, and no field is derived from another, so callers
 * have to keep them consistent.
 */
package com.sankuai.erp.wx.bean;

/**
 * 用于存放连接状态，AP模块下载数据，WX模块信息
 */

public class WxInfoBean {
    /**
     * Both flags start false, so a new bean reports the port as closed and the service as
     * disconnected until the setters run.
     */
    private boolean isCOMOpened;
    private boolean isServiceConnected;
    private String downloadStatus;
    private String wxInfo;
    /**
     * channel and wxId default to 0 when unset, which cannot be told apart from a real value of 0.
     */
    private int channel;
    private int wxId;
    private String wxVersion;
    private String wxStatus;

    public boolean isCOMOpened() {
        return isCOMOpened;
    }

    public void setCOMOpened(boolean COMOpened) {
        isCOMOpened = COMOpened;
    }

    public boolean isServiceConnected() {
        return isServiceConnected;
    }

    public void setServiceConnected(boolean serviceConnected) {
        isServiceConnected = serviceConnected;
    }

    public String getDownloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(String downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public String getWxInfo() {
        return wxInfo;
    }

    public void setWxInfo(String wxInfo) {
        this.wxInfo = wxInfo;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public int getWxId() {
        return wxId;
    }

    public void setWxId(int wxId) {
        this.wxId = wxId;
    }

    public String getWxVersion() {
        return wxVersion;
    }

    public void setWxVersion(String wxVersion) {
        this.wxVersion = wxVersion;
    }

    public String getWxStatus() {
        return wxStatus;
    }

    public void setWxStatus(String wxStatus) {
        this.wxStatus = wxStatus;
    }

    @Override
    public String toString() {
        // Unset strings print as null inside quotes, for example downloadStatus='null'.
        return "WxInfoBean{" +
                "isCOMOpened=" + isCOMOpened +
                ", isServiceConnected=" + isServiceConnected +
                ", downloadStatus='" + downloadStatus + '\'' +
                ", wxInfo='" + wxInfo + '\'' +
                ", channel=" + channel +
                ", wxId=" + wxId +
                ", wxVersion='" + wxVersion + '\'' +
                ", wxStatus='" + wxStatus + '\'' +
                '}';
    }
}
