package com.sankuai.erp.wx;

import com.sankuai.erp.wx.bean.DcbException;
import com.sankuai.erp.wx.bean.DriverType;
import com.sankuai.erp.wx.bean.TeDownLoadDataBean;
import com.sankuai.erp.wx.bean.WxInfoBean;
import com.sankuai.erp.wx.listener.MessageListener;

/**
 * 无线基站的对外入口：连接、断开基站，查询与切换信道。单例，内部只有一个基站服务。
 */
public final class WxStationManager {
    private static final WxStationManager INSTANCE = new WxStationManager();

    private final WxService service = new WxService();

    private WxStationManager() {
    }

    public static WxStationManager getInstance() {
        return INSTANCE;
    }

    /**
     * Connects the station of the given type; messages from terminals go to the listener.
     *
     * @return whether the station is connected
     */
    public boolean connect(DriverType driverType, MessageListener listener) {
        return service.connect(driverType, listener);
    }

    public void disconnect() {
        service.disConnect();
    }

    /**
     * @return the channel and station id of the connected station, or null when none
     */
    public WxInfoBean getWxInfo() {
        return service.getWxInfo();
    }

    /**
     * Moves the connected station to another channel and station id.
     *
     * @return the station info after the switch, or null when no station is connected
     */
    public WxInfoBean switchChannel(int channelNo, int stationId) {
        return service.setWxInfo(channelNo, stationId);
    }

    /**
     * Sends the menu data to the terminals through the connected station; no-op when none is.
     */
    public void download(TeDownLoadDataBean data) throws DcbException {
        service.download(data);
    }

    /**
     * Stops a running download and resumes normal message handling.
     */
    public void stopDownload() {
        service.stopDownload();
    }
}
