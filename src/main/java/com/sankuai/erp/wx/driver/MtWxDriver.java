/*
 * Implements WxDriver by combining one IO channel with a ChannelController and an MtTransporter,
 * both built on that same channel. Lifecycle calls reach these parts in a fixed order, queries go
 * to the transporter, and messages the transporter receives are forwarded to the ReceiveListener.
 * The values parsed from a full status reply are cached so that a short reply can still report
 * them.
 */
package com.sankuai.erp.wx.driver;

import com.sankuai.erp.peripheral.monitor.ContextRegistry;
import com.sankuai.erp.wx.bean.DcbException;
import com.sankuai.erp.wx.bean.DriverConfig;
import com.sankuai.erp.wx.bean.Message;
import com.sankuai.erp.wx.bean.Te;
import com.sankuai.erp.wx.bean.TeDownLoadDataBean;
import com.sankuai.erp.wx.bean.TeInfoBean;
import com.sankuai.erp.wx.bean.WxInfoBean;
import com.sankuai.erp.wx.io.Channel;
import com.sankuai.erp.wx.listener.ReceiveListener;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class MtWxDriver extends AbstractDriver {
    private static final Logger logger = LoggerFactory.getLogger("dcb.MTWXDriver");

    public static final int CHANNEL_MAX = 4;
    public static final int CHANNEL_DEFAULT = 1;

    /**
     * dcb 微信通道
     */
    private int channel;
    /**
     * dcb 微信Id
     */
    private int wxId;
    /**
     * dcb 微信设备信息
     */
    private String wxInfo;

    /**
     * 构造函数
     * @param io 微信通信通道
     */
    public MtWxDriver(Channel io) {
        this.io = io;
        control = new ChannelController(io);
        driver = new MtTransporter(io);
        driver.setListener(new ProtocolDriver.ResponseListener() {
            @Override
            public void onMessage(Message message) {
                // The listener field is read for each message, so a listener set later still takes
                // effect. With no listener set, the message is dropped.
                if (listener != null) {
                    listener.onReceive(message);
                }
            }
        });
    }

    /**
     * 连接通道，启动控制器和协议解析线程
     */
    @Override
    public void start() {
        // The order is channel, then controller, then the protocol worker. startWorker spawns a
        // thread only while the running flag is true, so a second start without a pause adds no
        // worker.
        io.connect();
        control.start();
        driver.startWorker();
        ContextRegistry.linkChild(this, driver, true);
    }

    /**
     * 重置协议驱动状态，停止控制器并断开通道
     */
    @Override
    public void pause() {
        // Sets the running flag back to true, so isServiceConnected then reports false and a later
        // start can spawn a new worker.
        driver.activate();
        control.stop();
        io.disconnect();
    }

    /**
     * 下载补丁
     * @param teDownLoadDataBean 补丁安装消息
     * @throws DcbException
     */
    @Override
    public void downloadData(TeDownLoadDataBean teDownLoadDataBean) throws DcbException {
        driver.downloadData(teDownLoadDataBean);
    }

    @Override
    public void resume() {
        driver.stop();
    }

    /**
     * 获取微信信息
     * @return WxInfoBean
     */
    @Override
    public WxInfoBean getWxInfo() {
        return buildWxInfo(driver.queryStatus());
    }

    /**
     * 查询微信信息
     * @param wxChannelId 微信所在通道
     * @param wxId 微信设备Id
     */
    @Override
    public WxInfoBean queryWxInfo(int wxChannelId, int wxId) {
        return buildWxInfo(driver.queryWxInfo(wxChannelId, wxId));
    }

    /**
     * 解析查询的微信信息
     * @param infoStr 查询结果
     * @return 解析微信信息字符串
     */
    private WxInfoBean buildWxInfo(String[] infoStr) {
        if (null == infoStr) {
            return null;
        }
        // A reply of any other length, such as 2, or 1 with the channel closed, leaves the bean
        // with only the two connection flags set.
        WxInfoBean wxInfoBean = new WxInfoBean();
        // A one-element reply carries only the download status and reuses the cached values. These
        // stay 0 and null until a full reply arrives.
        if (infoStr.length == 1 && isComOpened()) {
            wxInfoBean.setWxInfo(this.wxInfo);
            wxInfoBean.setChannel(this.channel);
            wxInfoBean.setWxId(this.wxId);
            wxInfoBean.setDownloadStatus(infoStr[0]);
        } else if (infoStr.length >= 4) {
            // Elements 0 to 3 fill wxInfo, channel, wxId and the download status. For example,
            // {"a","2","7","b"} caches channel 2 and id 7, and a non-numeric channel or id throws
            // NumberFormatException.
            this.wxInfo = infoStr[0];
            wxInfoBean.setWxInfo(this.wxInfo);
            this.channel = Integer.parseInt(infoStr[1]);
            wxInfoBean.setChannel(this.channel);
            this.wxId = Integer.parseInt(infoStr[2]);
            wxInfoBean.setWxId(this.wxId);
            wxInfoBean.setDownloadStatus(infoStr[3]);
        }

        // DCB连接状态
        wxInfoBean.setServiceConnected(isServiceConnected());
        // 串口连接状态
        wxInfoBean.setCOMOpened(isComOpened());
        logger.info("processWxInfoBean  info {}", wxInfoBean);
        return wxInfoBean;
    }

    /**
     * 获取连接的微信设备列表
     * @return 设备列表
     */
    @Override
    public List<TeInfoBean> getTeInfoList() {
        Te[] teInfoList = driver.getTeList();
        List<TeInfoBean> infolist = new ArrayList<>();
        // Null entries are skipped. The array itself must not be null, or the loop throws
        // NullPointerException.
        for (Te wx : teInfoList) {
            if (wx != null) {
                TeInfoBean teInfoBean = new TeInfoBean();
                teInfoBean.setReId(wx.getReId());
                teInfoBean.setId(wx.getId());
                infolist.add(teInfoBean);
            }
        }
        return infolist;
    }

    /**
     * 微信会话是否已连接，即会话存活
     * @return 是否连接
     */
    @Override
    public boolean isServiceConnected() {
        // True whenever the running flag is false. startWorker sets the flag to false when it
        // launches the worker, and activate, wakeUp and resume set it back to true.
        return !driver.isRunning();
    }

    /**
     * 微信串口是否开启
     * @return 是否开启
     */
    @Override
    public boolean isComOpened() {
        return !io.isUnavailable();
    }

    /**
     * 设置参数
     * @param driverConfig 驱动参数
     */
    @Override
    public void setConfig(DriverConfig driverConfig) {
        this.config = driverConfig;
    }

    /**
     * 释放控制器、协议驱动和通道
     */
    @Override
    public void stop() {
        // Releases in the order controller, running flag, channel. wakeUp only resets the flag.
        control.release();
        driver.wakeUp();
        io.release();
    }

    /**
     * 发送消息
     */
    @Override
    public void send(Message message) {
        driver.sendMessage(message);
    }

    /**
     * 注册消息接受监听器
     */
    @Override
    public void setListener(ReceiveListener listener) {
        this.listener = listener;
    }
}
