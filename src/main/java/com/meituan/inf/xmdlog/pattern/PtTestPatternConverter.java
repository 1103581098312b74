/*
 * A pattern converter for the keys PT and ptTest that writes the marker PT_TEST when the event's
 * context map has __ptTest__ set to true, and writes nothing otherwise.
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
 * 性能引流标
 *      %PT
 *      %ptTest
 * */
@Plugin(category = "Converter", name = "PtTestPatternConverter")
@ConverterKeys({"PT", "ptTest"})
public class PtTestPatternConverter extends LogEventPatternConverter {

    protected static final Logger logger = StatusLogger.getLogger();

    private static final PtTestPatternConverter instance = new PtTestPatternConverter();

    // Options are ignored, and every occurrence in a pattern shares the one stateless instance.
    public static PtTestPatternConverter getInstance(String[] options) {
        return PtTestPatternConverter.instance;
    }

    private PtTestPatternConverter() {
        super("PtTest", "traceId");
    }

    protected PtTestPatternConverter(String name, String style) {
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

            String ptTest = map.get("__ptTest__");
            // The match is exact and case-sensitive, so values such as TRUE or an empty string
            // leave the output unchanged. Events that are not a Log4jLogEvent also produce
            // nothing.
            if (ptTest != null && ptTest.equals("true")) {
                toAppendTo.append("PT_TEST");
            }
        }
    }
}
