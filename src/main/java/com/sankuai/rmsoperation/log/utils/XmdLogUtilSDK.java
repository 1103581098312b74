/*
 * Builds a topic-specific slf4j logger by adding an async appender chained to a Scribe appender
 * and an INFO logger config to the running log4j2 configuration, just as XmdLogUtil does. Every
 * generated name carries "sdk", so both utilities can register the same owner and topic without
 * their appenders or loggers clashing.
 */
package com.sankuai.rmsoperation.log.utils;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.LoggerContext;
import org.apache.logging.log4j.core.appender.AsyncAppender;
import org.apache.logging.log4j.core.config.AppenderRef;
import org.apache.logging.log4j.core.config.Configuration;
import org.apache.logging.log4j.core.config.LoggerConfig;
import org.apache.logging.log4j.core.config.Property;
import org.apache.logging.log4j.scribe.appender.ScribeAppender;
import org.apache.logging.log4j.scribe.layout.ScribeLayout;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class XmdLogUtilSDK {
    private XmdLogUtilSDK() throws InstantiationException {
        // Throws even on reflective construction, keeping the class static-only.
        throw new InstantiationException("禁止创建XmdLogUtil类的实例");
    }

    public static Logger genLogger(String topic, Class<?> owner) {
        LoggerContext context = (LoggerContext)LogManager.getContext(false);
        Configuration configuration = context.getConfiguration();
        String scribeAppenderName = genScribeAppenderName(topic, owner);
        Property property = Property.createProperty("scribeCategory", topic);
        ScribeLayout layout = ScribeLayout.createDefaultLayout();
        ScribeAppender scribeAppender = ScribeAppender.createAppender(scribeAppenderName, new Property[]{property}, layout, null);
        String asyncAppenderName = genAsyncAppenderName(topic, owner);
        AppenderRef ref = AppenderRef.createAppenderRef(scribeAppenderName, null, null);
        // Non-blocking, so logging calls do not wait for queue space; its single ref forwards
        // every event to the Scribe appender.
        AsyncAppender appender = AsyncAppender.newBuilder().setName(asyncAppenderName).setConfiguration(configuration).setBlocking(false).setAppenderRefs(new AppenderRef[]{ref}).build();
        configuration.addAppender(scribeAppender);
        configuration.addAppender(appender);
        // Started before the logger config refers to them so that the first INFO event is written.
        scribeAppender.start();
        appender.start();
        String loggerName = genLoggerName(topic, owner);
        AppenderRef appenderRef = AppenderRef.createAppenderRef(asyncAppenderName, Level.INFO, null);
        LoggerConfig loggerConfig = LoggerConfig.createLogger(false, Level.INFO, loggerName, "true", new AppenderRef[]{appenderRef}, null, configuration, null);
        loggerConfig.addAppender(appender, Level.INFO, null);
        configuration.addLogger(loggerName, loggerConfig);
        // Refreshes existing loggers so they see the newly added config.
        context.updateLoggers();
        return LoggerFactory.getLogger(loggerName);
    }

    private static String genScribeAppenderName(String topic, Class<?> owner) {
        // For owner OperationTrackUtil and topic "t" this gives
        // "ScribeAppender_rmsoperation_log_sdk_OperationTrackUtil_t", distinct from the XmdLogUtil
        // name.
        return "ScribeAppender_rmsoperation_log_sdk_" + owner.getSimpleName() + "_" + topic;
    }

    private static String genAsyncAppenderName(String topic, Class<?> owner) {
        return "AsyncAppender_rmsoperation_log_sdk_" + owner.getSimpleName() + "_" + topic;
    }

    private static String genLoggerName(String topic, Class<?> owner) {
        // This name links addLogger with getLogger; for that owner and topic it is
        // "com.sankuai.sjst.rmsoperation.log.sdk.OperationTrackUtil.t".
        return "com.sankuai.sjst.rmsoperation.log.sdk." + owner.getSimpleName() + "." + topic;
    }
}
