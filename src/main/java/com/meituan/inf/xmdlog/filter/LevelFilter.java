/*
 * A Log4j plugin filter that compares each event's level with one configured threshold and returns
 * the configured onMatch result for events at that level or more severe, and onMismatch otherwise.
 * All four filter overloads funnel into matchesLevel and ignore logger, marker, message and
 * throwable. createFilter is the entry point the configuration uses, and it fills in a default for
 * any attribute left out.
 */
package com.meituan.inf.xmdlog.filter;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.Marker;
import org.apache.logging.log4j.core.Filter;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.config.plugins.PluginAttribute;
import org.apache.logging.log4j.core.config.plugins.PluginFactory;
import org.apache.logging.log4j.core.filter.AbstractFilter;
import org.apache.logging.log4j.message.Message;

/**
 * <pre>
 *      Level过滤器,不低于设置的Level才匹配.
 *      Example:
 *        Configure with filter:
 *        {
 *          "configuration": {
 *              "appenders": {
 *                  "Console": {
 *                      "name": "console",
 *                      "target": "SYSTEM_OUT",
 *                      "ThresholdFilter": {
 *                          "level": "info"
 *                      }
 *                  },
 *                  "Console": {
 *                      "name": "console",
 *                      "target": "SYSTEM_OUT",
 *                      "LevelFilter": {
 *                          "level": "warn",
 *                          "onMatch": "DENY",
 *                          "onMismatch": "ACCEPT"
 *                      }
 *                  }
 *              },
 *              "loggers": {
 *                  "root": {
 *                      "level": "info",
 *                      "includeLocation": "true",
 *                      "appender-ref": {
 *                          "ref": "console"
 *                      }
 *                  }
 *              }
 *          }
 *       }
 * </pre>
 * */
public class LevelFilter extends AbstractFilter {

    /**
     * Threshold compared in matchesLevel. It can be replaced at runtime through setLevel, and it
     * must not be null when a filter call or describe runs.
     */
    private Level level;

    private LevelFilter(Level level, Result onMatch, Result onMismatch) {
        super(onMatch, onMismatch);
        this.level = level;
    }

    public Result filter(Logger logger, Level level, Marker marker, String
            message, Object... params) {
        return matchesLevel(level);
    }

    public Result filter(Logger logger, Level level, Marker marker, Object
            message, Throwable t) {
        return matchesLevel(level);
    }

    public Result filter(Logger logger, Level level, Marker marker, Message
            message, Throwable t) {
        return matchesLevel(level);
    }

    public Result filter(LogEvent event) {
        return matchesLevel(event.getLevel());
    }

    /**
     * Uses Log4j's isMoreSpecificThan, which is true for the threshold itself and anything more
     * severe: with threshold WARN, an ERROR or WARN event gets onMatch and an INFO event gets
     * onMismatch.
     */
    private Result matchesLevel(final Level messageLevel) {
        return messageLevel.isMoreSpecificThan(level) ? onMatch : onMismatch;
    }

    public Level getLevel() {
        return level;
    }

    public void setLevel(Level level) {
        this.level = level;
    }

    public String describe() {
        return level.toString();
    }

    @PluginFactory
    public static LevelFilter createFilter(@PluginAttribute("level") Level level, @PluginAttribute("onMatch") Result match,
                                           @PluginAttribute("onMismatch") Result mismatch) {
        // With no attributes at all the filter has threshold ERROR, onMatch NEUTRAL and onMismatch
        // DENY, so ERROR and FATAL events go on to later filters while every less severe event is
        // dropped.
        final Level filterLevel = level == null ? Level.ERROR : level;
        final Result onMatch = match == null ? Result.NEUTRAL : match;
        final Result onMismatch = mismatch == null ? Result.DENY : mismatch;
        return new LevelFilter(filterLevel, onMatch, onMismatch);
    }
}
