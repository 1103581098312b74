/*
 * Sends the push library's log calls to an SLF4J logger by mapping its numeric levels 0 to 4 onto
 * debug, info, warn and error.
 */
package com.sankuai.sjst.local.server.mns;

import com.sankuai.ng.common.push.PushLog;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MnsLog implements PushLog.Printer2 {

    public static Logger log;

    static {
        // Uses the logger named "mns", with this class's logger as a fallback if none is returned.
        log = LoggerFactory.getLogger("mns");
        if (null == log) {
            log = LoggerFactory.getLogger(MnsLog.class);
        }
    }

    @Override
    public void print(int level, String tag, String msg, Throwable tr) {

        switch (level) {
            case 0: // 0、1 均按调试信息输出
            case 1:
                log.debug(msg, tr);
                break;
            case 2:
                // At info level the throwable is not passed on, so any stack trace for level 2 is
                // lost.
                log.info(msg);
                break;
            case 3:
                log.warn(msg, tr);
                break;
            case 4:
                log.error(msg, tr);
                break;
            // Levels outside 0 to 4 are dropped without output.
            default:
                break;
        }
    }
}
