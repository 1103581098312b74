/*
 * Drives CPU sampling for three kinds of scope at once: the current activity page, the whole
 * process, and pages opened by name. Each sample() call takes one reading from the reader chosen
 * by CpuReaderFactory and adds it to every open event. Stopping a page hands its event to
 * ReportLimitCache for reporting. The last reading is kept in cpuUsage for getCpuUsage, and a
 * negative reading or a missing file turns sampling off for the life of this object.
 */
package com.meituan.metrics.sampler.cpu;

import android.app.Activity;

import com.meituan.android.common.metricx.helpers.ActivityMonitor;
import com.meituan.crashreporter.CrashReporter;
import com.meituan.metrics.cache.ReportLimitCache;
import com.meituan.metrics.config.ConfigManager;
import com.meituan.metrics.config.MetricsPageConfig;
import com.meituan.metrics.lifecycle.ActivityLifecycleTracker;
import com.meituan.metrics.sampler.MetricSampler;
import com.meituan.metrics.util.PageNameUtils;
import com.sankuai.common.utils.ProcessUtils;

import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CpuSampler implements MetricSampler {

    private CpuReader reader;
    private double cpuUsage;
    /**
     * Once set, sample() returns at once on every later call; nothing here clears it.
     */
    private boolean disabled = false;
    private CpuEvent pageEvent;
    private ProcessCpuEvent processEvent;
    /**
     * Named-page events keyed by page name; a second startPageSampling with the same name replaces
     * the first event without reporting it.
     */
    private ConcurrentHashMap<String, CpuEvent> pageEvents = new ConcurrentHashMap<>();

    public CpuSampler(boolean enableProcessSampler) {
        reader = CpuReaderFactory.create();
        if (enableProcessSampler) {
            startProcessSampling();
        }
    }

    public void startProcessSampling() {
        if (processEvent == null) {
            processEvent = new ProcessCpuEvent(ProcessUtils.getCurrentProcessName());
            processEvent.setSessionId(ActivityLifecycleTracker.getInstance().getSessionId());
        }
    }

    public void stopProcessSampling() {
        processEvent = null;
    }

    public ProcessCpuEvent getProcessEvent() {
        return processEvent;
    }

    /**
     * Resets only when process sampling is already on, starting a fresh average and peak with the
     * current session id.
     */
    public void restartProcessSampling() {
        if (processEvent != null) {
            processEvent = new ProcessCpuEvent(ProcessUtils.getCurrentProcessName());
            processEvent.setSessionId(ActivityLifecycleTracker.getInstance().getSessionId());
        }
    }

    @Override
    public void onPageStart(Activity activity) {
        String activityPageName = PageNameUtils.getPageName(activity, ActivityMonitor.getInstance().getCurrentPage());
        boolean switchOn = ConfigManager.getInstance().isCpuSwitchOn(activityPageName);
        boolean pageEnable = MetricsPageConfig.getInstance().isPageEnabled(activityPageName);
        // Both the CPU switch and the page config must allow the page; otherwise any previous page
        // event is dropped without a report and cpuUsage is reset.
        if (pageEnable && switchOn) {
            pageEvent = new CpuEvent(activityPageName);
            pageEvent.sampleType = 2;
            pageEvent.setSessionId(ActivityLifecycleTracker.getInstance().getSessionId());
            pageEvent.setActivityCount(ActivityLifecycleTracker.getInstance().getActivityCount());
        } else {
            cpuUsage = 0.0;
            pageEvent = null;
        }
    }

    @Override
    public void onPageStop(Activity activity) {
        if (pageEvent != null && reader != null) {
            pageEvent.extra = PageNameUtils.getPageExtras(activity, "");
            ReportLimitCache.getInstance().handleReport(pageEvent);
            pageEvent = null;
        }
    }

    @Override
    public void sample() {
        if (disabled || reader == null) {
            return;
        }
        // Skips reading when no event is open, which also leaves the reader's previous baseline in
        // place until the next read.
        if (pageEvent == null && processEvent == null && pageEvents.size() == 0) {
            return;
        }
        try {
            double ret = reader.read();
            // A negative value, such as JiffyCpuReader's -1 for a malformed line, disables
            // sampling permanently.
            if (ret < 0) {
                disabled = true;
                return;
            }
            cpuUsage = ret;
            if (pageEvent != null) {
                pageEvent.addSample(cpuUsage);
            }
            if (processEvent != null) {
                processEvent.addSample(cpuUsage);
            }
            if (pageEvents.size() > 0) {
                // The loop variable shadows the pageEvent field; each named page gets the same
                // reading.
                for (CpuEvent pageEvent : pageEvents.values()) {
                    pageEvent.addSample(cpuUsage);
                }
            }
        } catch (Throwable e) {
            // Only a missing file disables sampling; other failures are reported and the next call
            // tries again.
            if (e instanceof FileNotFoundException) {
                disabled = true;
            }
            CrashReporter.reportCrash(e, 1, "metrics_cpu_sampler", false);
        }
    }

    @Override
    public double getCpuUsage() {
        return cpuUsage;
    }

    //Page级别的CPU采集
    public void startPageSampling(String pageName) {
        CpuEvent page = new CpuEvent(pageName);
        page.sampleType = 2;
        page.setSessionId(ActivityLifecycleTracker.getInstance().getSessionId());
        pageEvents.put(pageName, page);
    }

    public void stopPageSampling(String pageName, Map<String, Object> extra) {
        if (pageEvents.containsKey(pageName)) {
            CpuEvent page = pageEvents.get(pageName);
            // A null extra is replaced with an empty map before the event goes to
            // ReportLimitCache; unknown names are ignored.
            page.extra = extra == null ? new HashMap<String, Object>() : extra;
            ReportLimitCache.getInstance().handleReport(page);
            pageEvents.remove(pageName);
        }
    }

}
