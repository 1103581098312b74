/*
 * Sends every message to one shared disk sink and, when Environment.CONFIG reports offline mode,
 * also to logcat. Both sinks are static, so all adapters share the same disk writer thread.
 */
package com.sankuai.print.log.impl;

import com.sankuai.erp.core.Environment;
import com.sankuai.print.log.event.Level;

class AndroidLoggerAdapter extends AbstractLoggerAdapter {
    private static final long serialVersionUID = -1227274521521287937L;
    private static final LogSink DISK_LOGGER = new DiskLogger();
    private static final LogSink LOGCAT_LOGGER = new LogcatLogger();

    AndroidLoggerAdapter(String name) {
        super(name);
    }

    @Override
    void onLog(Level level, String tag, String message) {
        try {
            if (Environment.CONFIG != null && Environment.CONFIG.isOffLine()) {
                LOGCAT_LOGGER.log(level, tag, message);
            }
            DISK_LOGGER.log(level, tag, message);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
