package com.sankuai.xm.log;

import android.content.Context;

/**
 * A sink for the SDK's log lines. init opens the log directory (an empty path keeps lines in memory
 * only); log takes one line.
 */
public interface ISDKLogWriter {
    void init(String logPath, Context context);

    void log(String tag, String level, String msg);

    /** Writes one line to the file at once, bypassing the cache. */
    void writeLine(String logLine);

    void setEncryptEnabled(boolean encryptEnabled);

    boolean isEncryptEnabled();
}
