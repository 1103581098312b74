/*
 * Sets the MDC flag that makes SecureAsyncAppender dispatch its next event on a pool.
 */
package com.sankuai.sjst.rms.ls.common.logger;

import org.slf4j.MDC;

public class MDCUtil {

    public static void async() {
        MDC.put("async", "true");
    }
}
