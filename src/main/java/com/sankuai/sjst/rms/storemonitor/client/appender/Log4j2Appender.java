/*
 * Log4j2 appender that turns error-level log messages holding a JSON CodeLog into monitoring
 * reports. Log4j2 builds it from configuration through the plugin factory. For each event, append
 * parses the formatted message, attaches the logged throwable's message and stack when one is
 * present, and hands the result to Reporter.reportCodeLog.
 */
package com.sankuai.sjst.rms.storemonitor.client.appender;

import com.sankuai.sjst.rms.storemonitor.client.Reporter;
import com.sankuai.sjst.rms.storemonitor.client.entity.CodeLog;
import com.sankuai.sjst.rms.storemonitor.client.helper.Strings;

import java.io.Serializable;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.Filter;
import org.apache.logging.log4j.core.Layout;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.appender.AppenderLoggingException;
import org.apache.logging.log4j.core.config.Property;
import org.apache.logging.log4j.core.config.plugins.Plugin;
import org.apache.logging.log4j.core.config.plugins.PluginAttribute;
import org.apache.logging.log4j.core.config.plugins.PluginElement;
import org.apache.logging.log4j.core.config.plugins.PluginFactory;
import org.apache.logging.log4j.core.layout.PatternLayout;

@Plugin(name = "CodeLogAppender", category = "Core", elementType = "appender", printObject = true)
public class Log4j2Appender extends AbstractAppender {

    protected Log4j2Appender(String name, Filter filter, Layout<? extends Serializable> layout, boolean ignoreExceptions, Property[] properties) {
        super(name, filter, layout, ignoreExceptions, properties);
    }

    @PluginFactory
    public static Log4j2Appender createAppender(@PluginAttribute("name") String name,
                                                @PluginElement("Layout") Layout<? extends Serializable> layout,
                                                @PluginElement("Filter") Filter filter) {

        // Without a name no appender is built: the error goes to the inherited status LOGGER and
        // null is returned.
        if (name == null) {
            LOGGER.error("No name provided for codeLog Log4j2Appender");
            return null;
        }
        // Falls back to the default pattern layout; append below never reads the layout.
        if (layout == null) {
            layout = PatternLayout.createDefaultLayout();
        }
        // ignoreExceptions is fixed to true, so failures inside append are swallowed.
        return new Log4j2Appender(name, filter, layout, true, null);
    }

    @Override
    public void append(LogEvent event) {
        try {
            // isMoreSpecificThan(ERROR) accepts ERROR and FATAL; WARN and lower are skipped before
            // parsing.
            if (event.getLevel().isMoreSpecificThan(Level.ERROR)) {
                CodeLog codeLog = CodeLog.fromJSONString(event.getMessage().getFormattedMessage());
                if (codeLog != null) {
                    // A logged exception's message overrides any message parsed from the JSON.
                    if (event.getThrown() != null) {
                        codeLog.setMessage(event.getThrown().getMessage());
                        codeLog.setStack(Strings.getStackTrace(event.getThrown()));
                    }
                    Reporter.reportCodeLog(codeLog);
                }
            }
        } catch (Exception ex) {
            // Parse or report failures become AppenderLoggingException only when ignoreExceptions
            // is false, which the factory never sets.
            if (!ignoreExceptions()) {
                throw new AppenderLoggingException(ex);
            }
        }
    }
}
