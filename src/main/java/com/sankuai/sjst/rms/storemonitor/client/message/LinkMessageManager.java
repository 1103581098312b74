/*
 * Stores link events locally and keeps the counters that drive their upload. commitEvent inserts
 * an event, raises waitCount, and trims the store back to the configured maximum. The link sender
 * reads waitCount to decide when to upload, and after each successful batch it calls addWaitCount
 * and addUploadCount. The counters are static and shared through the singleton, and getRequestId
 * returns a fresh random UUID string on every call.
 */
package com.sankuai.sjst.rms.storemonitor.client.message;

import com.sankuai.sjst.rms.storemonitor.client.configuration.LinkConfigManager;
import com.sankuai.sjst.rms.storemonitor.client.db.LinkDbManager;
import com.sankuai.sjst.rms.storemonitor.client.entity.LinkEvent;
import com.sankuai.sjst.rms.storemonitor.client.helper.LinkLogs;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LinkMessageManager {

    private static final Logger log = LoggerFactory.getLogger(LinkMessageManager.class);

    /**
     * Running total of failed inserts, shown only in the error log line.
     */
    private static AtomicInteger error = new AtomicInteger(0);
    /**
     * Events inserted but not yet uploaded or trimmed. Commits raise it; the sender and trimming
     * lower it.
     */
    private static AtomicInteger waitCount = new AtomicInteger(0);
    private static AtomicInteger uploadCount = new AtomicInteger(0);

    private static volatile LinkMessageManager instance;

    private LinkMessageManager() {
    }

    public static LinkMessageManager getInstance() {
        if (instance == null) {
            synchronized (LinkMessageManager.class) {
                if (instance == null) {
                    instance = new LinkMessageManager();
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

    public boolean commitEvent(LinkEvent event) {
        Boolean inserted = LinkDbManager.getInstance().insert(event);

        if (!inserted) {
            LinkLogs.error(log, "LinkMessageManager commitEvent error, 累计 : " + error.incrementAndGet());
        } else {
            waitCount.incrementAndGet();
        }

        // 控制最大记录条数，超过的记录会直接删除
        synchronized (LinkMessageManager.class) {
        // The class lock makes the check, delete and decrement one step across concurrent commits.
        // Example: maxRecords 500 and waitCount 502 give delete(2) and waitCount 500. If the
        // delete reports failure, the count stays at 502 and the next commit tries again.
        if (waitCount.get() > LinkConfigManager.getInstance().getLinkConfig().getMaxRecords()) {
            int diff = waitCount.get() - LinkConfigManager.getInstance().getLinkConfig().getMaxRecords();
            if (diff > 0) {
                boolean deleted = LinkDbManager.getInstance().delete(diff);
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

    public String getRequestId(){
            return UUID.randomUUID().toString();
    }
}
