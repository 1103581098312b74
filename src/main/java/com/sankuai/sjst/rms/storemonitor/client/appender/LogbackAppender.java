package com.sankuai.sjst.rms.storemonitor.client.appender;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.spi.d;
import ch.qos.logback.classic.spi.l;
import ch.qos.logback.core.LogbackException;
import ch.qos.logback.core.b;

import com.sankuai.sjst.rms.storemonitor.client.Reporter;
import com.sankuai.sjst.rms.storemonitor.client.entity.CodeLog;
import com.sankuai.sjst.rms.storemonitor.client.helper.Strings;

/**
 * Logback counterpart of the Log4j2 appender, applying the same ERROR threshold and CodeLog
 * parsing.
 */
public class LogbackAppender extends b<d> {

    @Override
    protected void append(d event) {
        try {
            if (event.getLevel().isGreaterOrEqual(Level.ERROR)) {
                // Parses the raw message rather than the formatted one, so placeholder arguments
                // are not substituted before JSON parsing.
                CodeLog codeLog = CodeLog.fromJSONString(event.getMessage());
                if (codeLog != null) {
                    l info = (l) event.getThrowableProxy();
                    if (info != null) {
                        codeLog.setMessage(info.a().getMessage());
                        codeLog.setStack(Strings.getStackTrace(info.a()));
                    }
                    Reporter.reportCodeLog(codeLog);
                }
            }
        } catch (Exception ex) {
            // Unlike the Log4j2 appender, every failure is rethrown, with the formatted message
            // attached for context.
            throw new LogbackException(event.getFormattedMessage(), ex);
        }
    }
}
