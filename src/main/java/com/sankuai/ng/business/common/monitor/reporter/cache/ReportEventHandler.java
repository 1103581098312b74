/*
 * Runs a background loop that uploads monitor events in batches. Each round checks the in-memory
 * queue size against the batch size, then the 30-second timer, then the count of stored events,
 * and each trigger builds or loads a JSON payload and posts it. When a post fails, the payload is
 * stored as a db row. Between rounds the thread waits up to 5 seconds, and a successful
 * MessageManager2.enqueue can cut that wait short through wakeUp.
 */
package com.sankuai.ng.business.common.monitor.reporter.cache;

import com.sankuai.ng.business.common.monitor.bean.base.CommonBusinessInfo;
import com.sankuai.ng.business.common.monitor.reporter.db.LeopardReportDBEvent;
import com.sankuai.ng.business.common.monitor.reporter.LeopardReportEvent;
import com.sankuai.ng.business.common.monitor.reporter.LeopardReporter;
import com.sankuai.ng.business.common.monitor.reporter.net.NetworkClient;
import com.sankuai.ng.business.common.monitor.reporter.utils.GsonUtils2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.StringUtils;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import okhttp3.Response;

/**
 * 用于 定时 + 批量 处理 LeopardReportEvent
 *
 * 处理逻辑：
 * 1、内存中待上传的消息达到批量条数（20 或 1）时上传
 * 2、距上次上传超过30秒时上传
 * 3、db 中存在消息时，每轮取一条上传
 * 上传失败的消息存入 db
 */
public final class ReportEventHandler {
    private static final String TAG = "LeopardReport::EventHandler";

    /**
     * Set at the start of every commit attempt, even one that finds nothing to send; because it
     * starts at 0, the first loop round commits at once.
     */
    private long lastCommitTime = 0L;
    /**
     * Chooses the batch threshold: 20 queued events when true, 1 when false, which is the default.
     */
    private boolean largeBatch;

    private final Lock lock = new ReentrantLock();
    private static Condition condition;

    private ReportEventHandler() {
        condition = lock.newCondition();
    }

    public static ReportEventHandler getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private static final class SingletonHolder {
        private static final ReportEventHandler INSTANCE = new ReportEventHandler();
    }

    /**
     * Starts a new loop thread on each call; the loop has no exit condition.
     */
    public void start() {
        Thread handler = new Thread(new Runnable() {
            @Override
            public void run() {
                runLoop();
            }
        }, "LeopardReportThread");
        handler.start();
    }

    public void setLargeBatch(boolean largeBatch) {
        this.largeBatch = largeBatch;
    }

    private int getBatchSize() {
        return largeBatch ? 20 : 1;
    }

    private void runLoop() {
        while (true) {
            int cacheSize = MessageManager2.getInstance().size();
            // With largeBatch false the threshold is 1, so any single queued event triggers an
            // upload.
            if (cacheSize >= getBatchSize()) {
                // 消息超过限制
                commitEvents(false);
            }
            // 时间超过30秒
            if (System.currentTimeMillis() - lastCommitTime > 30 * 1000) {
                commitEvents(false);
            }
            // db 中存在消息
            if (getStoredEventCount() > 0) {
                // Loads only the first stored row per round, through getFirstEvent.
                commitEvents(true);
            }
            // If wakeUp holds the lock at this moment, tryLock fails, the wait is skipped and the
            // next round starts at once. await releases the lock while waiting and returns after 5
            // seconds or on a signal.
            if (lock.tryLock()) {
                try {
                    condition.await(5, TimeUnit.SECONDS);
                } catch (InterruptedException ie) {
                    LogHelper.warn(TAG, "loop ::", ie);
                } finally {
                    lock.unlock();
                }
            }
        }
    }

    /**
     * A post counts as successful only when the HTTP call succeeds and the body is exactly "200".
     * An empty payload or a null response returns without storing anything. Every other failure,
     * including thrown exceptions, stores the payload in the db.
     */
    private void commitEvents(boolean fromDb) {
        lastCommitTime = System.currentTimeMillis();
        String report = buildPayload(fromDb);
        if (StringUtils.isEmpty(report)) {
            return;
        }
        Response response = null;
        try {
            response = NetworkClient.getInstance().postReport(report);
            if (response == null) {
                LogHelper.error(TAG, "commitEventNow failed|| response is null");
                return;
            }
            // string() reads the body once; the finally block then closes the response.
            if (response.isSuccessful() && response.body() != null && response.body().string().equals("200")) {
                LogHelper.debug(TAG, "commitEventNow success");
                return;
            }
            LogHelper.warn(TAG, "commitEventNow failed||", response.code());
            // 上传失败的消息入库
            saveToDb(report);
        } catch (Exception exception) {
            LogHelper.error(TAG, "commitEventNow||", exception.getMessage());
            LogHelper.debug(TAG, "commitEventNow||", exception);
            saveToDb(report);
        } finally {
            if (response != null && response.body() != null) {
                response.close();
            }
        }
    }

    /**
     * With fromDb true it returns the stored JSON of the first db row, or null if there is none.
     * With false it drains the memory queue into a new event and serializes it with GsonUtils2's
     * Gson, which routes it to ReportEventSerializer.
     */
    private String buildPayload(boolean fromDb) {
        if (fromDb) {
            LeopardReportDBEvent dbEvent = LeopardReporter.getInstance().getEnvironment().getLeopardDbService().getFirstEvent();
            return dbEvent != null ? dbEvent.getReportEvent() : null;
        } else {
            LeopardReportEvent leopardReportEvent = buildReport();
            return leopardReportEvent != null ? GsonUtils2.getGson().toJson(leopardReportEvent) : null;
        }
    }

    /**
     * Dequeues at most 20 events whatever the batch size: with 35 queued it takes 20 and leaves 15
     * for later rounds. Returns null when the queue is empty or every dequeue timed out.
     */
    private LeopardReportEvent buildReport() {
        // 将消息从内存缓存捞出来
        int messageCount = MessageManager2.getInstance().size();

        if (messageCount <= 0) {
            return null;
        }

        LeopardReportEvent report = new LeopardReportEvent();
        // messageCount is read once before the loop, so events enqueued while it runs wait for a
        // later batch.
        for (int i = 0; i < Math.min(messageCount, 20); i++) {
            CommonBusinessInfo event = MessageManager2.getInstance().dequeue();
            if (event != null) {
                report.addEvent(event);
            }
        }

        report.setCommonRmsInfo(LeopardReporter.getInstance().getEnvironment().getCommonRmsInfo());
        // The offline flag carries the environment's debug setting.
        report.setOffline(LeopardReporter.getInstance().getEnvironment().isDebug());

        if (report.getEvents().size() <= 0) {
            return null;
        }
        return report;
    }

    private long getStoredEventCount() {
        return LeopardReporter.getInstance().getEnvironment().getLeopardDbService().getEventCount();
    }

    private void saveToDb(String payload) {
        LeopardReportDBEvent leopardReportDBEvent = new LeopardReportDBEvent(payload);
        if (!LeopardReporter.getInstance().getEnvironment().getLeopardDbService().saveEvent(leopardReportDBEvent)) {
            LogHelper.error(TAG, "saveToDB failed, dbMessage is ", leopardReportDBEvent);
        }
    }

    /**
     * Signals the loop only if the lock is free right now; otherwise it returns without
     * signalling.
     */
    public void wakeUp() {
        if (lock.tryLock()) {
            try {
                condition.signal();
            } catch (Exception e) {
                LogHelper.warn(TAG, "notifyMsg ::", e);
            } finally {
                lock.unlock();
            }
        }
    }

}
