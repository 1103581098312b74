/*
 * Lazily created, process-wide entry point that passes each call to one WxService it builds. The
 * first getInstance call runs Environment2.init before that service exists. Connection, download
 * and info methods are synchronized on the singleton, so they run one at a time, while
 * initReporterChannel, listener registration and getCurrentDriverType skip the lock.
 */
package com.sankuai.erp.wx;

import com.sankuai.erp.peripheral.monitor.PeripheralInfoListener;
import com.sankuai.erp.wx.bean.DcbException;
import com.sankuai.erp.wx.bean.DriverConfig;
import com.sankuai.erp.wx.bean.DriverType;
import com.sankuai.erp.wx.bean.TeDownLoadDataBean;
import com.sankuai.erp.wx.bean.TeInfoBean;
import com.sankuai.erp.wx.bean.WxInfoBean;
import com.sankuai.erp.wx.config.Environment2;
import com.sankuai.erp.wx.listener.OnMessageListener;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SignalStation {

    /**
     * Volatile, so a thread that reads a non-null value also sees the fully constructed object
     * under double-checked locking.
     */
    private volatile static SignalStation instance;
    private WxService service;
    private static final Logger log = LoggerFactory.getLogger("dcb.SignalStationImpl");


    public static SignalStation getInstance() {
        // Reads the field once into a local, so the common path costs one volatile read; the
        // second check under the lock stops two threads from each creating an instance.
        SignalStation in = instance;
        if (in == null) {
            synchronized (SignalStation.class) {
                in = instance;
                if (in == null) {
                    in = new SignalStation();
                    instance = in;
                }
            }
        }
        return in;
    }

    /**
     * Private, so only getInstance can create the object.
     */
    private SignalStation() {
        Environment2.init();
        service = new WxService();
        log.info("SignalStationImpl init");
    }


    /**
     * 初始化manager
     *
     * @param listener 状态监听者
     */
    public void initReporterChannel(PeripheralInfoListener listener) {
        service.initReporterChannel(listener);
    }

    /**
     * 连接设备
     *
     * @param listener 监听
     */
    public synchronized boolean connect(DriverType driverType, OnMessageListener listener) {
        // Returns false only for a null driverType; otherwise the service returns true, either
        // because the same driver is already connected or after starting a new one.
        return service.connect(driverType, listener);
    }

    /**
     * 连接设备
     */
    public synchronized boolean connect(DriverType driverType, DriverConfig config, OnMessageListener listener) {
        return service.connect(driverType, config, listener);
    }

    public synchronized void disConnect() {
        service.disConnect();
    }

    /**
     * 释放所有资源
     */
    public synchronized void release() {
        service.release();
    }

    /**
     * 开始下载
     */
    public synchronized void download(TeDownLoadDataBean data) throws DcbException {
        service.download(data);
    }

    /**
     * 停止下载
     */
    public synchronized void stopDownload() {
        // The service handles this by resuming the current driver.
        service.stopDownload();
    }

    /**
     * 获取信道、基站id等信息
     */
    public synchronized WxInfoBean getWxInfo() {
        // Null until a connect has created a driver.
        return service.getWxInfo();
    }

    /**
     * 设置信道，基站id
     *
     * @param channelNo 信道
     * @param stationId 基站id
     */
    public synchronized WxInfoBean setWxInfo(int channelNo, int stationId) {
        return service.setWxInfo(channelNo, stationId);
    }

    /**
     * 获取所有终端信息列表
     */
    public synchronized List<TeInfoBean> listTe() {
        return service.listTe();
    }

    /**
     * 注册回调，该回调是以循环方式调用的
     */
    public void registerOnMessageRcvdListener(OnMessageListener listener) {
        // Listeners sit in a set, so registering the same one again, here or through connect,
        // keeps a single copy.
        service.registerOnMessageRcvdListener(listener);
    }

    /**
     * 注销回调
     */
    public void unRegisterOnMessageRcvdListener(OnMessageListener listener) {
        service.unRegisterOnMessageRcvdListener(listener);
    }

    public DriverType getCurrentDriverType() {
        return service.getCurrentDriverType();
    }

}
