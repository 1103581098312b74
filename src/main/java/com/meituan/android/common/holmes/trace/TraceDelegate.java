/*
 * Routes trace data from app code into a TraceProducer and a TraceDBManager database, and uploads
 * finished batches through BabelLogger. init() must run first: it creates the producer, wires the
 * database listener back to this object, and registers a lifecycle tracker whose activity-stop
 * events queue producer work. Until then recordTrace and flush do nothing, and trace reports each
 * log at once. The volatile enabled flag gates every path; turning it off unregisters the tracker
 * and clears the producer, and configure() never turns it back on. flush() and notifyFlushed()
 * share flushLatch so a caller can wait briefly for the producer to finish a flush.
 */
package com.meituan.android.common.holmes.trace;

import android.app.Activity;
import android.app.Application;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Process;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.meituan.android.common.babel.BabelLogger;
import com.meituan.android.common.holmes.Holmes;
import com.meituan.android.common.holmes.HolmesPrefs;
import com.meituan.android.common.holmes.Reporter;
import com.meituan.android.common.holmes.bean.TraceConfig;
import com.meituan.android.common.holmes.bean.TraceLog;
import com.meituan.android.common.holmes.db.TraceDBManager;
import com.meituan.android.common.holmes.util.GsonFactory;
import com.meituan.android.common.holmes.util.HolmesUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class TraceDelegate {

    /**
     * Null until init(); methods that touch it check for null so calls before init are no-ops or
     * fall back.
     */
    private TraceProducer recorder;
    private ForegroundTracker lifecycleCallbacks;
    /**
     * Starts true, but once false it can be set true again only through handleError(e, true),
     * because configure() returns early when disabled.
     */
    private volatile boolean enabled = true;
    private volatile boolean logEnabled = true;
    private volatile boolean dumpEnabled = true;

    /**
     * Non-null only while a flush() call is waiting; a second flush() that sees it non-null
     * returns false at once.
     */
    private volatile CountDownLatch flushLatch;

    private String appVersion;

    private TraceDelegate() {
    }

    public static TraceDelegate getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * The listener passes database errors to handleError, reads the row limit from the current
     * strategy, and forwards queue requests to the producer, so the producer must exist before the
     * database is initialised.
     */
    public void init() {
        recorder = new TraceProducer();
        TraceDBManager.getInstance().init(Holmes.getAppContext(), new TraceDBManager.TraceListener() {
            @Override
            public void onException(Throwable e, boolean stop) {
                handleError(e, stop);
            }

            @Override
            public int getLimit() {
                return Holmes.getStrategy().getTraceLimit();
            }

            @Override
            public boolean shouldQueue(int type, int delay) {
                return recorder.addTask(type, delay);
            }
        });

        if (Holmes.getAppContext() instanceof Application) {
            Application application = (Application) Holmes.getAppContext();
            lifecycleCallbacks = new ForegroundTracker();
            application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
        }
        appVersion = HolmesUtils.getVersionName(Holmes.getAppContext());
    }

    /**
     * Re-initialises the database with a null listener, so it no longer calls back into this
     * object.
     */
    public void detachDatabase() {
        TraceDBManager.getInstance().init(Holmes.getAppContext(), null);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (!enabled) {
            stopTracing();
        }
    }

    public void setLogEnabled(boolean logEnabled) {
        this.logEnabled = logEnabled;
    }

    public boolean isDumpEnabled() {
        return dumpEnabled;
    }

    public void setDumpEnabled(boolean dumpEnabled) {
        this.dumpEnabled = dumpEnabled;
    }

    /**
     * Parses the JSON with a plain Gson; when tracing is already off the config is ignored, so a
     * remote config can only switch tracing off or keep it on.
     */
    public void configure(String config) {
        if (TextUtils.isEmpty(config)) {
            return;
        }
        if (!isEnabled()) {
            return;
        }
        TraceConfig traceConfig = new Gson().fromJson(config, TraceConfig.class);
        setEnabled(traceConfig.isEnabled());
        setLogEnabled(traceConfig.isEnableLog());
        setDumpEnabled(traceConfig.isEnableDump());
    }

    /**
     * Any throwable from the producer is passed to handleError with stop false, which disables
     * tracing.
     */
    public void recordTrace(@NonNull String log) {
        try {
            if (isEnabled() && recorder != null) {
                recorder.recordLog(log, Thread.currentThread(), appVersion);
            }
        } catch (Throwable t) {
            handleError(t, false);
        }
    }

    /**
     * The caller's thread is captured here, before any hand-off, so the id and name stored in the
     * log belong to the calling thread and not to the pool thread.
     */
    public void trace(final String tag, final String message) {
        if (!this.logEnabled) {
            return;
        }
        final Thread thread = Thread.currentThread();
        if (isEnabled() && recorder != null) {
            recorder.addLocalLog(tag, message, appVersion, thread);
        } else {
            // With tracing off the log skips the producer and is uploaded at once as a single-item
            // batch with id -1 and the localLog flag set.
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                    TraceLog traceLog = new TraceLog(-1, message, Process.myPid(), thread.getId(),
                            thread.getName(), appVersion, System.currentTimeMillis());
                    traceLog.tag = tag;
                    traceLog.localLog = true;
                    List<TraceLog> traceLogs = new ArrayList<>();
                    traceLogs.add(traceLog);
                    reportTraces(tag, traceLogs);
                }
            });
        }
    }

    /**
     * Serialises the batch with GsonFactory and attaches the app hash. Empty or null lists are
     * skipped, and any exception during upload is swallowed so callers never see it.
     */
    public void reportTraces(String tag, List<TraceLog> traceLogs) {
        if (traceLogs == null || traceLogs.isEmpty()) {
            return;
        }
        try {
            String value = GsonFactory.create().toJson(traceLogs);
            Map<String, Object> optionals = new HashMap<>();
            optionals.put("appHash", Holmes.getAppHash());
            if (Holmes.isDebugMode()) {
                Log.i("LogLocal", "[TraceDelegate]" + tag + " - " + value);
            }
            // Replaced after the debug print, so the debug line still shows the caller's empty
            // tag.
            if(TextUtils.isEmpty(tag)) {
                tag = "unknow";
            }
            BabelLogger.log(new com.meituan.android.common.kitefly.Log.Builder(value).tag(tag).optional(optionals).build());
        } catch (Exception ignored) {
        }
    }

    public List<List<TraceLog>> queryTraces(String uuid, int from, int size, int field) {
        return TraceDBManager.getInstance().queryTraceGroups(uuid, from, size, field);
    }

    public String getStoragePath() {
        return TraceDBManager.getInstance().getStringValue();
    }

    public int getRecordCount() {
        return TraceDBManager.getInstance().getCount();
    }

    /**
     * Before init there is no producer, so the set comes from HolmesPrefs instead.
     */
    public Set<String> getTraceKeys() {
        if (recorder == null) {
            return HolmesPrefs.getInstance().getMethodNumbers();
        }
        return recorder.getBlacklist();
    }

    /**
     * The producer stays allocated after clear(); later calls are blocked by the enabled flag, not
     * by a null check.
     */
    private void stopTracing() {
        if (Holmes.getAppContext() != null && Holmes.getAppContext() instanceof Application) {
            if (lifecycleCallbacks != null) {
                Application application = (Application) Holmes.getAppContext();
                application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
            }
        }
        if (recorder != null) {
            recorder.clear();
        }
    }

    /**
     * Queues task type 2 and blocks the calling thread for at most 800 ms, waiting for
     * notifyFlushed. Returns false without waiting if tracing is off, init has not run, or another
     * flush is already waiting.
     */
    public boolean flush() {
        if (!isEnabled() || recorder == null) {
            return false;
        }
        if (flushLatch != null) {
            return false;
        }
        flushLatch = new CountDownLatch(1);
        recorder.addTaskType(2);
        try {
            // Returns true after the wait, whether or not the flush finished in time.
            flushLatch.await(800, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            if (Holmes.isDebugMode()) {
                e.printStackTrace();
            }
            return false;
        } finally {
            // Cleared in finally so an interrupt or timeout does not block every later flush.
            flushLatch = null;
        }
        return true;
    }

    /**
     * Runs on every activity stop, not only when the last activity leaves the foreground.
     */
    private void onAppStopped() {
        if (!isEnabled() || recorder == null) {
            return;
        }
        recorder.addTaskType(1);
    }

    /**
     * Passes stop unchanged to setEnabled, so false disables tracing and runs stopTracing before
     * the throwable is reported.
     */
    public void handleError(Throwable e, boolean stop) {
        setEnabled(stop);
        Reporter.reportThrowable(e);
    }

    /**
     * Releases a waiting flush(); with no flush waiting it does nothing.
     */
    public void notifyFlushed() {
        if (flushLatch != null) {
            flushLatch.countDown();
        }
    }

    /**
     * Only onActivityStopped has a body; every other callback is empty.
     */
    private class ForegroundTracker implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            onAppStopped();
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }

    /**
     * Holder idiom: the JVM creates the instance on the first getInstance call, and class
     * initialisation makes that creation thread-safe.
     */
    private static class InstanceHolder {
        private static final TraceDelegate instance = new TraceDelegate();
    }
}
