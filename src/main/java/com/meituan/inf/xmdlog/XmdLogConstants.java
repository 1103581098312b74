/*
 * Key names for values carried in log context, plus a statistics flag read once when the class
 * loads.
 */
package com.meituan.inf.xmdlog;

import org.apache.logging.log4j.util.PropertiesUtil;

public class XmdLogConstants {
    public static final String TRACE_ID_KEY = "__traceId__";
    public static final String PT_TEST_KEY = "__ptTest__";
    public static final String SEC_SCAN_KEY = "__secScan__";
    public static final String CAT_PAGE_TYPE_KEY = "Cat-Page-Type";
    public static final boolean STATISTICS_ENABLED;

    static {
        // Read through Log4j's PropertiesUtil; false when the property is not set.
        STATISTICS_ENABLED = PropertiesUtil.getProperties().getBooleanProperty("log4j.string.capacity.statistics", false);
    }
}
