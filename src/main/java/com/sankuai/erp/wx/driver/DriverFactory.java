/*
 * Creates a WxDriver for a driver type. Only MT_AP yields a working driver, built over a new USB
 * channel, and this needs Environment2.init to have run. Any other type, null included, goes to
 * Environment2.createDriver, which throws UnsupportedOperationException.
 */
package com.sankuai.erp.wx.driver;

import com.sankuai.erp.wx.bean.DriverType;
import com.sankuai.erp.wx.config.Environment2;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * IO驱动工厂  生成不同的wx 驱动
 */
public class DriverFactory {
    private static final Logger logger = LoggerFactory.getLogger("dcb.DriverFactory");

    public static WxDriver createDriver(DriverType driverType) {
        logger.info("create driver {} ", driverType);
        if (driverType == DriverType.MT_AP) {
            return new MtWxDriver(Environment2.createIo());
        } else {
            return Environment2.createDriver();
        }
    }
}
