/*
 * Holds the process-wide Android application context and builds IO channels from it. init must run
 * first: it walks every BaseConfig provider that ServiceLoader finds, keeps the application
 * context of the last provider that returns a non-null context, and passes that context to the USB
 * device manager. createIo checks the shared static context before it builds a USB channel, and
 * createDriver always throws.
 */
package com.sankuai.erp.wx.config;

import android.content.Context;

import com.sankuai.erp.device.AndroidUsbDeviceManager;
import com.sankuai.erp.wx.AndroidUsbChannel;
import com.sankuai.erp.wx.driver.WxDriver;
import com.sankuai.erp.wx.io.Channel;

import java.util.ServiceLoader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 运行环境工厂
 * 负责不同IO通道 的自动创建
 */
public class Environment2 {
    private static final Logger logger = LoggerFactory.getLogger("dcb.Environment");

    /**
     * Static and shared by all callers. A later init keeps the earlier value when no provider
     * returns a context.
     */
    private static Context appContext;

    /**
     * 初始化Android 运行环境
     * 加载BaseConfig 设置Applicationcontext
     */
    public static void init() {
        logger.info("android environment init");

        ServiceLoader<BaseConfig> configs = ServiceLoader.load(BaseConfig.class);

        if (configs == null) {
            return;
        }

        for (BaseConfig config : configs) {
            if (null != config) {
                logger.info("baseConfig {}", config.getClass().getName());

                Context context = config.getContext();

                if (context != null) {
                    logger.info("android context {}", context.getClass().getName());
                    appContext = context.getApplicationContext();
                }
            }
        }

        // This is null only when no provider, in this call or an earlier one, has returned a
        // context.
        if (appContext == null) {
            throw new IllegalArgumentException("Context is null ! You must onInit a Context");
        }

        AndroidUsbDeviceManager.getInstance().init(appContext);
    }

    /**
     * 创建 Android USB 通道，需先调用 init
     * @return io 通道
     */
    public static Channel createIo() {
        if (appContext == null) {
            throw new IllegalArgumentException("Context is null ! You must onInit a Context");
        }

        return new AndroidUsbChannel();
    }

    /**
     * 不支持，总是抛出异常
     */
    public static WxDriver createDriver() {
        throw new UnsupportedOperationException("This code should never make it into jar or aar");
    }

    public static String getVersion() {
        return "1.0.4";
    }
}
