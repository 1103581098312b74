/*
 * Sends one report event, made of a tag and a message, to a fixed reporting channel; the two
 * constants are tags for callers to pass.
 */
package com.meituan.android.bsdiff;

import com.meituan.android.common.babel.BabelLogger;
import com.meituan.android.common.kitefly.Log;

import java.util.HashMap;
import java.util.Map;

public class BsdiffReporter {

    private static final String reportChannel = "prism-report-ddd";

    public static final String SO_LOAD_FAIL = "so_load_fail";
    public static final String PATCH_FILE = "patch_file";

    /**
     * Builds one log entry with value 1 and the message under "msg", then logs it through
     * BabelLogger; any Throwable is printed and swallowed, so reporting never throws to the
     * caller.
     */
    public static void report(String tag, String msg) {
        try {
            com.meituan.android.common.kitefly.Log.Builder builder = new Log.Builder("");
            Map<String, Object> map = new HashMap<>();
            map.put("msg", msg);
            builder
                    .reportChannel(reportChannel)
                    .tag(tag)
                    .lv4LocalStatus(true)
                    .value(1L)
                    .optional(map);
            BabelLogger.log(builder.build());
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
