package com.sankuai.erp.core.driver;

/**
 * 设备地址管理
 */
public interface DeviceEndpoint {
    /**
     * 设置地址
     *
     * @param ip   IP
     * @param port 端口
     */
    void setEndpoint(String ip, int port);

    /**
     * 获取地址
     *
     * @return String
     */
    String getAddress();
}
