/*
 * Stores code-log records locally and keeps the counters that drive their upload. commitCodeLog
 * inserts a record, raises waitCount, and trims the store back to the configured maximum. The
 * sender reads waitCount to decide when to upload, and after each successful batch it calls
 * addWaitCount and addUploadCount. The counters are static, so every caller of the singleton
 * shares the same values.
 */
package com.sankuai.sjst.rms.storemonitor.client.message;

import com.sankuai.sjst.rms.storemonitor.client.configuration.CodeLogConfigManager;
import com.sankuai.sjst.rms.storemonitor.client.db.CodeLogDbManager;
import com.sankuai.sjst.rms.storemonitor.client.entity.CodeLog;
import com.sankuai.sjst.rms.storemonitor.client.helper.CodeLogLogs;

import java.util.concurrent.atomic.AtomicInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CodeLogMessageManager {

    private static final Logger log = LoggerFactory.getLogger(CodeLogMessageManager.class);

    /**
     * Running total of failed inserts, shown only in the error log line.
     */
    private static AtomicInteger error = new AtomicInteger(0);
    /**
     * Records inserted but not yet uploaded or trimmed. Commits raise it; the sender and trimming
     * lower it.
     */
    private static AtomicInteger waitCount = new AtomicInteger(0);
    private static AtomicInteger uploadCount = new AtomicInteger(0);

    private static volatile CodeLogMessageManager instance;

    private CodeLogMessageManager() {
    }

    public static CodeLogMessageManager getInstance() {
        if (instance == null) {
            synchronized (CodeLogMessageManager.class) {
                if (instance == null) {
                    instance = new CodeLogMessageManager();
                }
            }
        }

        return instance;
    }

    /**
     * Replaces the pending count outright, whereas addWaitCount adjusts it.
     */
    public void setInitialWaitCount(int count) {
        waitCount.set(count);
    }

    public int addWaitCount(int diff) {
        return waitCount.addAndGet(diff);
    }

    public int addUploadCount(int diff) {
        return uploadCount.addAndGet(diff);
    }

    public boolean commitCodeLog(CodeLog codeLog) {
        Boolean inserted = CodeLogDbManager.getInstance().insert(codeLog);

        if (!inserted) {
            CodeLogLogs.error(log, "CodeLogMessageManager commitCodeLog error, 累计 : " + error.incrementAndGet());
        } else {
            waitCount.incrementAndGet();
        }

        // 控制最大记录条数，超过的记录会直接删除
        synchronized (CodeLogMessageManager.class) {
        // The class lock makes the check, delete and decrement one step across concurrent commits.
        // Example: maxRecords 1000 and waitCount 1003 give delete(3) and waitCount 1000. If the
        // delete reports failure, the count stays at 1003 and the next commit tries again.
        if(waitCount.get() > CodeLogConfigManager.getInstance().getCodeLogConfig().getMaxRecords()) {
            int diff = waitCount.get() - CodeLogConfigManager.getInstance().getCodeLogConfig().getMaxRecords();
            if(diff > 0) {
                boolean deleted = CodeLogDbManager.getInstance().delete(diff);
                if (deleted) {
                    waitCount.addAndGet(-diff);
                }
            }

        }
        }

        // Returns only the insert outcome; trimming does not change it.
        return inserted;
    }

    public int getWaitCount() {
        return waitCount.intValue();
    }

    public int getUploadCount() {
        return uploadCount.intValue();
    }
}
