/*
 * Holds the state that WxDriver implementations share: the IO channel, its controller, the
 * protocol driver, the configuration and the receive listener.
 */
package com.sankuai.erp.wx.driver;

import com.sankuai.erp.wx.bean.DriverConfig;
import com.sankuai.erp.wx.io.Channel;
import com.sankuai.erp.wx.listener.ReceiveListener;

abstract class AbstractDriver implements WxDriver {

    protected Channel io;

    protected Controller control;

    protected ProtocolDriver driver;

    protected DriverConfig config;

    protected ReceiveListener listener;
}
