/*
 * A pattern converter for the keys TID and traceId that copies the __traceId__ value from the
 * event's context map into the output, so the trace id appears wherever the layout places it.
 */
package com.meituan.inf.xmdlog.pattern;

import java.util.Map;

import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.config.plugins.Plugin;
import org.apache.logging.log4j.core.impl.Log4jLogEvent;
import org.apache.logging.log4j.core.pattern.ConverterKeys;
import org.apache.logging.log4j.core.pattern.LogEventPatternConverter;
import org.apache.logging.log4j.status.StatusLogger;

/**
 * TraceId
 *      %TID
 *      %traceId
 * */
@Plugin(category = "Converter", name = "TraceIdPatternConverter")
@ConverterKeys({"TID", "traceId"})
public class TraceIdPatternConverter extends LogEventPatternConverter {

    protected static final Logger logger = StatusLogger.getLogger();

    private static final TraceIdPatternConverter instance = new TraceIdPatternConverter();

    // Options are ignored, and the shared stateless instance is returned for each occurrence in a
    // pattern.
    public static TraceIdPatternConverter getInstance(String[] options) {
        return TraceIdPatternConverter.instance;
    }

    private TraceIdPatternConverter() {
        super("TraceId", "traceId");
    }

    protected TraceIdPatternConverter(String name, String style) {
        super(name, style);
    }

    @Override
    public void format(LogEvent e, StringBuilder toAppendTo) {
        // LogEvent的底层实现 Log4jLogEvent
        if (e instanceof Log4jLogEvent) {
            Map<String, String> map = ((Log4jLogEvent) e).getContextMap();
            // try quick return
            if (map == null) {
                return;
            }

            String traceId = map.get("__traceId__");
            // A missing or empty trace id appends nothing and leaves the surrounding pattern text
            // in place. Events that are not a Log4jLogEvent are skipped the same way.
            if (traceId != null && traceId.length() != 0) {
                toAppendTo.append(traceId);
            }
        }
    }
}
