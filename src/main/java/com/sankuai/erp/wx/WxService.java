/*
 * Links one WxDriver to one Dispatcher2 and fans messages out to the registered listeners. connect
 * records the driver type in ContextRegistry, pauses any earlier driver, creates the dispatcher
 * once, then builds and starts a new driver whose received messages go to the dispatcher. The
 * dispatcher delivers them to every OnMessageListener, and messages it returns through its
 * callback are sent by whichever driver is current. disConnect stops the dispatcher and pauses the
 * driver but keeps both; release also shuts down and drops the dispatcher and stops the driver.
 * Queries return null when no driver exists.
 */
package com.sankuai.erp.wx;

import com.sankuai.erp.peripheral.monitor.ContextRegistry;
import com.sankuai.erp.peripheral.monitor.PeripheralInfoListener;
import com.sankuai.erp.wx.bean.DcbException;
import com.sankuai.erp.wx.bean.DriverConfig;
import com.sankuai.erp.wx.bean.DriverType;
import com.sankuai.erp.wx.bean.Message;
import com.sankuai.erp.wx.bean.TeDownLoadDataBean;
import com.sankuai.erp.wx.bean.TeInfoBean;
import com.sankuai.erp.wx.bean.WxInfoBean;
import com.sankuai.erp.wx.config.Environment2;
import com.sankuai.erp.wx.driver.DriverFactory;
import com.sankuai.erp.wx.driver.Dispatcher2;
import com.sankuai.erp.wx.driver.MessageDispatcher2;
import com.sankuai.erp.wx.driver.WxDriver;
import com.sankuai.erp.wx.listener.ChannelMessageListener;
import com.sankuai.erp.wx.listener.DriverMessageListener;
import com.sankuai.erp.wx.listener.OnMessageListener;
import com.sankuai.erp.wx.listener.ReceiveListener;
import com.sankuai.erp.wx.monitor.WxMonitor;
import com.sankuai.erp.wx.util.RequestIdCache;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class WxService {

    private static final Logger log = LoggerFactory.getLogger("dcb.WxService");

    private Dispatcher2 channel;
    private DriverType driverType;
    private WxDriver driver;
    /**
     * A copy-on-write set, so the dispatcher can walk a snapshot while other threads add or remove
     * listeners; duplicates are ignored.
     */
    private final CopyOnWriteArraySet<OnMessageListener> listeners = new CopyOnWriteArraySet<>();


    public WxService() {
    }

    public void initReporterChannel(PeripheralInfoListener listener) {
        if (null == listener) {
            log.info("WxService initReporterChannel ==null ");
            return;
        }
        log.info("WxService initReporterChannel");
        WxMonitor.getInstance().init(listener);
    }

    public boolean connect(DriverType driverType, OnMessageListener listener) {
        return connect(driverType, null, listener);
    }

    public boolean connect(DriverType driverType, DriverConfig config, OnMessageListener listener) {
        // The version is recorded even when driverType is null and the call returns false.
        ContextRegistry.putString(this, "sdkVersion", Environment2.getVersion());
        if (driverType == null) {
            return false;
        }
        ContextRegistry.putString(this, "selectBrand", driverType.getBrand());
        ContextRegistry.putString(this, "trulyBrand", driverType.getBrand());
        ContextRegistry.putString(this, "selectModel", driverType.getDriverType());
        ContextRegistry.putString(this, "trulyModel", driverType.getDriverType());
        log.info("WxService connect driverType:{}", driverType.getDriverType());
        // The early return needs the same DriverType reference and a driver reporting both service
        // connection and an open port; in that case the given listener is not registered.
        if (driverType == this.driverType && null != driver && driver.isServiceConnected() && driver.isComOpened()) {
            log.info("driver already connect {}", driverType.getDriverType());
            return true;
        }
        //当前设置的驱动一致，并已经连接，则不需要继续
        //否则暂停当前驱动，走接下来连接的流程
        if (null != this.driver) {
            // The old driver is only paused, and its reference is overwritten a few lines below.
            driver.pause();
        }
        registerOnMessageRcvdListener(listener);
        // Created on the first connect and reused by later ones; the callback reads the driver
        // field for each message, so it always sends through the newest driver.
        if (null == channel) {
            channel = new MessageDispatcher2();
            channel.setListener(new ChannelMessageListener() {
                @Override
                public void onMessage(Message message) {
                    for (OnMessageListener l : listeners) {
                        if (null != l) {
                            l.onMessageRcvd(message);
                        }
                    }
                }
            });

            channel.setCallback(new DriverMessageListener() {
                @Override
                public void onMessage(Message msg) {
                    driver.send(msg);
                }
            });
        }

        // disConnect stops the dispatcher but keeps it, so a later connect restarts it here.
        if (channel.isStopped()) {
            channel.start();
        }
        this.driverType = driverType;
        // A new driver is built even when the type matches but the old one is not fully connected;
        // the two-argument connect passes a null config.
        driver = DriverFactory.createDriver(driverType);
        driver.setConfig(config);
        driver.setListener(new ReceiveListener() {
            @Override
            public void onReceive(Message message) {
                channel.dispatch(message);
            }
        });

        log.info("WxService mCurrentDriver connect truly :{}", driverType.getDriverType());
        ContextRegistry.linkChild(this, channel, true);
        ContextRegistry.linkChild(this, driver, true);
        driver.start();
        WxMonitor.getInstance().report(this, true, "已连接 service on");
        return true;
    }


    public void disConnect() {
        log.info("WxService disConnect");
        if (null != channel) {
            channel.stop();
        }
        if (null != driver) {
            driver.pause();
        }
        // Pending request IDs are cleared on every disconnect, before the registry entries are
        // released.
        RequestIdCache.clearAll();
        ContextRegistry.release(this, true);
    }

    public void release() {
        log.info("WxService release");
        // disConnect runs first, then the dispatcher is shut down and nulled so the next connect
        // builds a fresh one; the stopped driver stays referenced, so queries still reach it.
        disConnect();
        if (null != channel) {
            channel.shutdown();
            channel = null;
        }
        if (null != driver) {
            driver.stop();
        }
    }


    public void download(TeDownLoadDataBean data) throws DcbException {
        log.info("WxService download:{}", data);
        if (null != driver) {
            driver.downloadData(data);
        }
    }


    public void stopDownload() {
        log.info("WxService stopDownLoad");
        if (null != driver) {
            // Ending a download is done by resuming the driver.
            driver.resume();
        }
    }


    public WxInfoBean getWxInfo() {
        if (null != driver) {
            return driver.getWxInfo();
        }
        return null;
    }


    public WxInfoBean setWxInfo(int channelNo, int stationId) {
        log.info("WxService setWxInfo 信道:{} 基站id:{}", channelNo, stationId);
        if (null != driver) {
            // Sends the new channel and station ID through queryWxInfo and returns the driver's
            // result.
            return driver.queryWxInfo(channelNo, stationId);
        }
        return null;
    }


    public List<TeInfoBean> listTe() {
        log.info("WxService listTe");
        if (null != driver) {
            return driver.getTeInfoList();
        }
        return null;
    }


    public void registerOnMessageRcvdListener(OnMessageListener listener) {
        log.info("WxService registerOnMessageRcvdListener");
        if (null != listener) {
            // Nulls are filtered here, so the dispatch loop never meets a null listener added
            // through this method.
            listeners.add(listener);
        }
    }


    public void unRegisterOnMessageRcvdListener(OnMessageListener listener) {
        log.info("WxService unRegisterOnMessageRcvdListener");
        if (null != listener) {
            listeners.remove(listener);
        }
    }

    public DriverType getCurrentDriverType() {
        log.info("WxService getCurrentDriverType:{}", this.driverType);
        return driverType;
    }

}
