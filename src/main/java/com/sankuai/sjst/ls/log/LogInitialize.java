/*
 * Configures logging once application properties are loaded. On Android it reloads logback from
 * the classpath logback.xml, with LOG_DIR set to the configured log path. On other platforms it
 * only sets LOG_DIR as a system property.
 */
package com.sankuai.sjst.ls.log;

import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.classic.joran.JoranConfigurator;
import ch.qos.logback.core.joran.spi.JoranException;

import com.sankuai.sjst.local.server.config.PlatformType;
import com.sankuai.sjst.local.server.config.config.AppProperties;
import com.sankuai.sjst.local.server.config.context.HostContext;

import java.net.URL;

import org.slf4j.LoggerFactory;

/**
 * 初始化日志
 */

public class LogInitialize {

    public static void init() {
        // When properties are not loaded yet, nothing happens and LOG_DIR stays unset.
        if (AppProperties.getInstance() != null) {
            if (HostContext.getPlatformType().equals(PlatformType.ANDROID)) {
                URL url = LogInitialize.class.getClassLoader().getResource("logback.xml");
                if (url == null) {
                    throw new RuntimeException("日志配置文件logback.xml不存在");
                }
                LoggerContext context = (LoggerContext)LoggerFactory.getILoggerFactory();
                // LoggerContext.stop resets the context, so the file parsed next replaces the
                // current configuration instead of adding to it.
                context.stop();
                // LOG_DIR must be in the context before doConfigure runs so the file can
                // substitute it.
                context.putProperty("LOG_DIR", AppProperties.getLogPath());

                JoranConfigurator configurator = new JoranConfigurator();
                configurator.setContext(context);
                try {
                    configurator.doConfigure(url);
                } catch (JoranException e) {
                    throw new RuntimeException("日志初始化失败");
                }
            } else {
                System.setProperty("LOG_DIR", AppProperties.getLogPath());
            }
        }
    }

}
