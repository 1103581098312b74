package com.sankuai.erp.wx.driver;

import com.sankuai.erp.wx.bean.DcbException;
import com.sankuai.erp.wx.bean.DriverConfig;
import com.sankuai.erp.wx.bean.Message;
import com.sankuai.erp.wx.bean.TeDownLoadDataBean;
import com.sankuai.erp.wx.bean.TeInfoBean;
import com.sankuai.erp.wx.bean.WxInfoBean;
import com.sankuai.erp.wx.listener.ReceiveListener;

import java.util.List;

/**
 * Lifecycle: setConfig and setListener, then start. pause disconnects the channel and stop
 * releases everything.
 */
public interface WxDriver {
    /**
     * 创建通信环境
     */
    void start();

    /**
     * 设置参数
     */
    void setConfig(DriverConfig config);

    /**
     * 发送消息
     */
    void send(Message message);

    /**
     * 下载补丁
     * @param teDownLoadDataBean 补丁安装消息
     * @throws DcbException
     */
    void downloadData(TeDownLoadDataBean teDownLoadDataBean) throws DcbException;

    /**
     * 注册消息接受监听器
     */
    void setListener(ReceiveListener listener);

    /**
     * 停止消息发送及控制通道
     */
    void pause();

    /**
     * What resume does is decided by each implementation.
     */
    void resume();

    /**
     * 获取微信信息
     * @return 微信信息
     */
    WxInfoBean getWxInfo();

    /**
     * 通过通道Id和微信Id获取微信信息
     * @param channel -- 通道Id
     * @param id      -- 微信Id
     * @return 微信信息
     */
    WxInfoBean queryWxInfo(int channel, int id);

    /**
     * 获取所有连接的微信设备<通道Id,微信Id>
     * @return 设备列表
     */
    List<TeInfoBean> getTeInfoList();

    /**
     * 获取微信会话是否已经连接，即是否能发送消息
     * @return 是否连接
     */
    boolean isServiceConnected();

    /**
     * 微信设备是否连接
     * @return 是否连接
     */
    boolean isComOpened();

    /**
     * 停止
     */
    void stop();
}
