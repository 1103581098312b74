package com.sankuai.ng.common.push.log;

import com.sankuai.ng.common.push.PushLog;

/**
 * Where the push module's log lines go (levels as in {@link PushLog}); an app gives one through
 * its push config.
 */
public interface LogPrinter extends PushLog.Printer2 {
}
