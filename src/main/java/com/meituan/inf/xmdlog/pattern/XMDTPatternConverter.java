/*
 * A pattern converter for the keys XMDT and xmdt that packs the trace id, the __ptTest__ flag and
 * the presence of __secScan__ from the event's context map into one delimited block. It writes
 * nothing when the event carries neither a trace id nor the __ptTest__ flag.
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
 * XMDT
 *      %XMDT
 *      %xmdt
 * */
@Plugin(category = "Converter", name = "XMDTPatternConverter")
@ConverterKeys({"XMDT", "xmdt"})
public class XMDTPatternConverter extends LogEventPatternConverter {

    protected static final Logger logger = StatusLogger.getLogger();

    private static final XMDTPatternConverter instance = new XMDTPatternConverter();

    public static XMDTPatternConverter getInstance(String[] options) {
        return XMDTPatternConverter.instance;
    }

    private XMDTPatternConverter() {
        super("PtTest", "ptTest");
    }

    protected XMDTPatternConverter(String name, String style) {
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
            // Only the exact value true counts as the flag, while __secScan__ counts whenever the
            // key exists, whatever its value.
            Boolean ptTest = "true".equals(map.get("__ptTest__"));
            Boolean secScan = map.containsKey("__secScan__");

            // trace or 引流,上报xmdt
            if (traceId != null || ptTest) {
                // #XMDT#{__ptTest__=true __traceId__=xxx}#XMDT#
                toAppendTo.append("#XMDT#{");
                // append records whether a field has been written, so a single space goes only
                // between fields: with __ptTest__=true, traceId abc and __secScan__ present, the
                // output is #XMDT#{__ptTest__=true __traceId__=abc __secScan__=true}#XMDT#.
                boolean append = false;
                if (ptTest) {
                    toAppendTo.append("__ptTest__=true");
                    append = true;
                }
                // An empty trace id is not null, so it still produces __traceId__= with nothing
                // after the equals sign.
                if (traceId != null) {
                    if (append) {
                        toAppendTo.append(" ");
                    }
                    toAppendTo.append("__traceId__");
                    toAppendTo.append("=");
                    toAppendTo.append(traceId);
                    append = true;
                }
                // __secScan__ alone never opens a block; it is written only inside a block already
                // started by one of the other two fields.
                if (secScan) {
                    if (append) {
                        toAppendTo.append(" ");
                    }
                    toAppendTo.append("__secScan__");
                    toAppendTo.append("=");
                    toAppendTo.append("true");
                }
                toAppendTo.append("}#XMDT#");
            }
        }
    }
}
