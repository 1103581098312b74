/*
 * Builds at runtime an slf4j logger whose INFO events pass through a non-blocking AsyncAppender
 * into a ScribeAppender whose scribeCategory is the given topic. It adds both appenders and a
 * logger config to the running log4j2 configuration, starts the appenders, then refreshes the
 * loggers. Names of all three are derived from the owner's simple name and the topic, so a given
 * owner and topic map to the same names on every call.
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

public final class XmdLogUtil {

    /**
     * 私有化构造函数
     * @throws InstantiationException 初始化异常
     */
    private XmdLogUtil() throws InstantiationException {
        throw new InstantiationException("禁止创建XmdLogUtil类的实例");
    }

    /**
     * Xmd-Channel
     * @param  topic 主题
     * @param  owner 所属类
     */
    public static Logger genLogger(String topic, Class<?> owner) {
        // The cast needs log4j-core as the active log4j2 implementation, or it throws
        // ClassCastException.
        LoggerContext context = (LoggerContext) LogManager.getContext(false);
        Configuration configuration = context.getConfiguration();
        String scribeAppenderName = genScribeAppenderName(topic, owner);
        // The scribeCategory property carries the topic, which decides where Scribe writes the
        // events.
        Property property = Property.createProperty("scribeCategory", topic);
        ScribeLayout layout = ScribeLayout.createDefaultLayout();
        ScribeAppender scribeAppender = ScribeAppender.createAppender(scribeAppenderName, new Property[] {property}, layout, null);
        String asyncAppenderName = genAsyncAppenderName(topic, owner);
        // Null level and filter let every event queued by the async appender reach the Scribe
        // appender.
        AppenderRef ref = AppenderRef.createAppenderRef(scribeAppenderName, null, null);
        AsyncAppender appender =
            AsyncAppender.newBuilder().setName(asyncAppenderName)
                .setConfiguration(configuration).setBlocking(false).setAppenderRefs(new AppenderRef[] {ref}).build();
        // Both appenders are registered and started before the logger refers to them, since a
        // stopped appender would not write events.
        configuration.addAppender(scribeAppender);
        configuration.addAppender(appender);
        scribeAppender.start();
        appender.start();
        String loggerName = genLoggerName(topic, owner);
        AppenderRef appenderRef = AppenderRef.createAppenderRef(asyncAppenderName, Level.INFO, null);
        // Level INFO drops DEBUG and TRACE; additivity "true" also passes events to parent loggers
        // such as root.
        LoggerConfig loggerConfig = LoggerConfig.createLogger(false, Level.INFO, loggerName, "true", new AppenderRef[] {appenderRef}, null, configuration, null);
        loggerConfig.addAppender(appender, Level.INFO, null);
        configuration.addLogger(loggerName, loggerConfig);
        // Makes loggers already handed out pick up the new logger config.
        context.updateLoggers();
        // The slf4j logger resolves by name to the config just added.
        return org.slf4j.LoggerFactory.getLogger(loggerName);
    }

    private static String genScribeAppenderName(String topic, Class<?> owner) {
        // For owner OperationTrackUtil and topic "t" this gives
        // "ScribeAppender_rmsoperation_log_OperationTrackUtil_t"; owners with the same simple name
        // in different packages share names.
        return "ScribeAppender_rmsoperation_log_" + owner.getSimpleName() + "_" + topic;
    }

    private static String genAsyncAppenderName(String topic, Class<?> owner) {
        return "AsyncAppender_rmsoperation_log_" + owner.getSimpleName() + "_" + topic;
    }

    private static String genLoggerName(String topic, Class<?> owner) {
        // The logger name must equal the one used in addLogger and getLogger, or the returned
        // logger would not use the new appenders.
        return "com.sankuai.sjst.rmsoperation.log." + owner.getSimpleName() + "." + topic;
    }
}
