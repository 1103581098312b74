/*
 * Encodes events with a fixed pattern: traceId, time, thread, level, logger, line and message.
 * When encrypt() is true, the line is encrypted with ElogEncoder and the log key; otherwise it is
 * written as UTF-8 text. A NullPointerException yields empty bytes. Any other throwable is
 * reported to LsCat and logged, and a fixed marker text is written in place of the line.
 */
package com.sankuai.sjst.rms.ls.common.logger;

import ch.qos.logback.classic.encoder.PatternLayoutEncoder;
import ch.qos.logback.classic.spi.ILoggingEvent;

import com.sankuai.ng.common.log.elog.ElogEncoder;
import com.sankuai.rmslocalserver.lsvirtual.sdk.LsCat;
import com.sankuai.rmslocalserver.lsvirtual.sdk.enums.LsEventTypeEnum;
import com.sankuai.rmslocalserver.lsvirtual.sdk.enums.LsProblemTypeEnum;
import com.sankuai.sjst.local.server.config.PlatformType;
import com.sankuai.sjst.local.server.config.context.HostContext;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.common.crypto.SecureUtil;

import java.nio.charset.StandardCharsets;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SecureEncode extends PatternLayoutEncoder {

    private static final Logger log = LoggerFactory.getLogger(SecureEncode.class);

    /**
     * True only online on Android. SecureRollingFileAppender also uses it to choose the file
     * suffix, so file names and contents agree.
     */
    public static boolean encrypt() {
        return HostContext.getAppEnv().getEnv().isOnline() && HostContext.getPlatformType().equals(PlatformType.ANDROID);
    }

    public SecureEncode() {
        setCharset(StandardCharsets.UTF_8);
        // %.-51200msg keeps only the first 51200 characters of the message.
        setPattern("%X{traceId} %d{yyyy-MM-dd HH:mm:ss.SSS} [%thread] %-5level %logger{0}:%L - %.-51200msg%n");
    }

    @Override
    public byte[] encode(ILoggingEvent event) {
            try {
                String msg = this.layout.doLayout(event);
                if (encrypt()) {
                    //android 日志加密存放，其它环境依旧使用明文
                    return ElogEncoder.encodePacket(msg, SecureUtil.getLogKey()).array();
                } else {
                    return msg.getBytes(getCharset());
                }
            } catch (NullPointerException noPointException) {
                return "".getBytes();
            } catch (Throwable outMemoryError) {
                // Joins the event's caller frames with newlines for the crash report.
                StringBuilder stringBuilder = new StringBuilder();
                if (event.getCallerData() != null) {
                    StackTraceElement[] stackTraceElements = event.getCallerData();
                    for (StackTraceElement stackTraceElement : stackTraceElements) {
                        stringBuilder.append(stackTraceElement.toString());
                        stringBuilder.append("\n");
                    }
                }

                LsCat.logEvent(LsEventTypeEnum.LS_BIZ_COMMON_EVENT, "CrashLog");
                LsCat.logError(LsProblemTypeEnum.LS_COMMON_PROBLEM, MasterPosContext.getMerchantNo() + "", outMemoryError);
                log.error(CRASH_LOG_MSG, outMemoryError.getMessage(), event.getThreadName(), event.getMessage(), stringBuilder);
                return DEFAULT_CONTENT.getBytes();
            }
    }


    private static final String DEFAULT_CONTENT = "crash oom";

    private static final String CRASH_LOG_MSG = "crash oom:{}:{}:{}:{}";
}
