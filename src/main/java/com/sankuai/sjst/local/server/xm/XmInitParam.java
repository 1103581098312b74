/*
 * Carries the settings XmClient needs to set up the SDK. The fields are public, and XmClient reads
 * them directly rather than through the getters.
 */
package com.sankuai.sjst.local.server.xm;

/**
 * @Description: 初始化参数
 */
public class XmInitParam {
    /**
     * 通道
     */
    public short xmOriginChannelId;
    /**
     * Passed to both the primary and secondary LargeDataListener instances as their device type.
     */
    public short deviceType;
    /**
     * 文件路径
     */
    public String filePath;
    /**
     * 版本
     */
    public String versionCode;
    /**
     * 环境： 0 测试；1 正式；2 预演
     */
    public int env;
    /**
     * 应用编号
     */
    public short appId;
    /**
     * 应用上下文
     */
    public Object ctx;

    /**
     * 数据收发通道度量
     */
    public IXmMonitor monitor;

    public short getXmOriginChannelId() {
        return xmOriginChannelId;
    }

    public void setXmOriginChannelId(short xmOriginChannelId) {
        this.xmOriginChannelId = xmOriginChannelId;
    }

    public short getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(short deviceType) {
        this.deviceType = deviceType;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    /**
     * XmClient maps 1 to release, 2 to staging and every other value to test.
     */
    public int getEnv() {
        return env;
    }

    public void setEnv(int env) {
        this.env = env;
    }

    public short getAppId() {
        return appId;
    }

    public void setAppId(short appId) {
        this.appId = appId;
    }

    public Object getCtx() {
        return ctx;
    }

    public void setCtx(Object ctx) {
        this.ctx = ctx;
    }

    /**
     * When null, XmClient installs no SDK monitor and skips request cost reporting.
     */
    public IXmMonitor getMonitor() {
        return monitor;
    }

    public void setMonitor(IXmMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public String toString() {
        // ctx and monitor are printed through their own toString.
        return "XmInitParam{" +
                "xmOriginChannelId=" + xmOriginChannelId +
                ", deviceType=" + deviceType +
                ", filePath='" + filePath + '\'' +
                ", versionCode='" + versionCode + '\'' +
                ", env=" + env +
                ", appId=" + appId +
                ", ctx=" + ctx +
                ", monitor=" + monitor +
                '}';
    }
}
