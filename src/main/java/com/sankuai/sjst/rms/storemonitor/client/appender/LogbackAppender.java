/*
 * Logback counterpart of the Log4j2 appender: error events whose formatted message parses to a
 * CodeLog get the logged throwable's message and stack attached, then go to
 * Reporter.reportCodeLog.
 */
package com.sankuai.sjst.rms.storemonitor.client.appender;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.classic.spi.ThrowableProxy;
import ch.qos.logback.core.LogbackException;
import ch.qos.logback.core.AppenderBase;

import com.sankuai.sjst.rms.storemonitor.client.Reporter;
import com.sankuai.sjst.rms.storemonitor.client.entity.CodeLog;
import com.sankuai.sjst.rms.storemonitor.client.helper.Strings;

public class LogbackAppender extends AppenderBase<ILoggingEvent> {

    @Override
    protected void append(ILoggingEvent event) {
        try {
            // Only ERROR events pass; Logback has no higher event level.
            if (event.getLevel().isGreaterOrEqual(Level.ERROR)) {
                // Parses the formatted message, so placeholder arguments
                // are substituted before JSON parsing.
                CodeLog codeLog = CodeLog.fromJSONString(event.getFormattedMessage());
                if (codeLog != null) {
                    // The proxy is null when no throwable was logged; the cast expects Logback's
                    // ThrowableProxy to reach the original Throwable.
                    ThrowableProxy info = (ThrowableProxy) event.getThrowableProxy();
                    if (info != null) {
                        codeLog.setMessage(info.getThrowable().getMessage());
                        codeLog.setStack(Strings.getStackTrace(info.getThrowable()));
                    }
                    Reporter.reportCodeLog(codeLog);
                }
            }
        } catch (Exception ex) {
            // Unlike the Log4j2 version, every failure is rethrown, carrying the formatted
            // message.
            throw new LogbackException(event.getFormattedMessage(), ex);
        }
    }
}
