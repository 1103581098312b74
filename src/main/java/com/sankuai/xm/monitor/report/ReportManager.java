package com.sankuai.xm.monitor.report;

import com.sankuai.xm.log.LogManager;
import com.sankuai.xm.monitor.report.db.ReportBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the SDK's built reports. Reports are kept in memory (at most MAX_PENDING; the oldest
 * are dropped) and written to the SDK log under the "report" tag when flushed; a batch is flushed
 * once BATCH_SIZE reports are pending, and the app state is recorded with each flush.
 */
public class ReportManager {
    private static final String TAG = "report";
    private static final int BATCH_SIZE = 20;
    private static final int MAX_PENDING = 500;

    private final List<ReportBean> pending = new ArrayList<>();
    private volatile int appState;

    private static class Holder {
        static final ReportManager INSTANCE = new ReportManager();
    }

    public static ReportManager getInstance() {
        return Holder.INSTANCE;
    }

    private ReportManager() {
    }

    public void setAppState(int state) {
        this.appState = state;
    }

    public int getAppState() {
        return appState;
    }

    public void add(ReportBean bean) {
        if (bean == null) {
            return;
        }
        boolean full;
        synchronized (pending) {
            if (pending.size() >= MAX_PENDING) {
                pending.remove(0);
            }
            pending.add(bean);
            full = pending.size() >= BATCH_SIZE;
        }
        if (full) {
            flush();
        }
    }

    public int getPendingCount() {
        synchronized (pending) {
            return pending.size();
        }
    }

    public void flush() {
        List<ReportBean> batch;
        synchronized (pending) {
            if (pending.isEmpty()) {
                return;
            }
            batch = new ArrayList<>(pending);
            pending.clear();
        }
        for (ReportBean bean : batch) {
            LogManager.getInstance().info(TAG, "%s appstate=%d", bean, appState);
        }
    }
}
