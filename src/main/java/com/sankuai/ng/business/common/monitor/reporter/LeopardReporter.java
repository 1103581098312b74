/*
 * Singleton entry point for Leopard reporting. init stores the environment, starts
 * ReportEventHandler and only then sets the initialized flag. report drops events with a warning
 * until that flag is set; after that, each event goes into MessageManager2's queue. setOfflineMode
 * switches the handler's batch size.
 */
package com.sankuai.ng.business.common.monitor.reporter;

import com.sankuai.ng.business.common.monitor.bean.base.CommonBusinessInfo;
import com.sankuai.ng.business.common.monitor.reporter.cache.MessageManager2;
import com.sankuai.ng.business.common.monitor.reporter.cache.ReportEventHandler;
import com.sankuai.ng.common.log.LogHelper;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Leopard日志上报入口
 */
public final class LeopardReporter {
    private static final String TAG = ReportConstants.NAME + "::Reporter";
    /**
     * Atomic, so a report on another thread sees the flag once init has finished.
     */
    private final AtomicBoolean initialized = new AtomicBoolean(false);
    private ReportEnvironment environment;

    // singleton
    private LeopardReporter() {
    }

    public static LeopardReporter getInstance() {
        return Holder.INSTANCE;
    }

    // 初始化
    public void init(ReportEnvironment environment) {
        // With a null environment the reporter stays uninitialized and later reports are skipped.
        if (environment == null) {
            LogHelper.warn(TAG, "IReportEnvironmentProvider is null, skip init");
            return;
        }
        this.environment = environment;
        // The handler is started before the flag is set, so any event accepted by report already
        // has a running consumer.
        ReportEventHandler.getInstance().start();
        initialized.set(true);
    }

    // 新事件入缓存队列，等待上报
    public void report(CommonBusinessInfo rmsLogInfo) {
        if (!initialized.get()) {
            LogHelper.warn(TAG, "reporter not init , skip report");
            return;
        }
        MessageManager2.getInstance().enqueue(rmsLogInfo);
    }

    public void setOfflineMode(boolean offline) {
        // The mode is inverted: offline selects small batches and online selects large ones. This
        // call does not check whether init has run.
        ReportEventHandler.getInstance().setLargeBatch(!offline);
    }

    public ReportEnvironment getEnvironment() {
        return environment;
    }

    /**
     * The holder class builds the instance lazily on first getInstance, and JVM class
     * initialization makes that thread-safe.
     */
    private static final class Holder {
        private static final LeopardReporter INSTANCE = new LeopardReporter();
    }

}
