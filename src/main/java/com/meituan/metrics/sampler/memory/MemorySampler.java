/*
 * Samples this process's memory and hands each reading to up to three kinds of receivers: a
 * per-page record opened on activity start and cached on activity stop, one process-wide
 * ProcessMemorySampler, and alias-keyed records opened by startSampling and closed by
 * stopSampling. sample() reads the figures once, at most once per second, and passes the same
 * values to every live receiver. All receivers share the maxMemoryKb ceiling and the
 * lastSampleTime throttle, so a closing call made within a second of the previous reading adds no
 * new data.
 */
package com.meituan.metrics.sampler.memory;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Debug;

import com.meituan.android.common.metricx.helpers.PageNameHelper;
import com.meituan.crashreporter.util.MemoryUtil;
import com.meituan.metrics.Metrics;
import com.meituan.metrics.config.MetricsConfig;
import com.meituan.metrics.config.PageSampleConfig;
import com.meituan.metrics.lifecycle.LifecycleManager;
import com.meituan.metrics.sampler.Sampler;
import com.meituan.metrics.util.TimeUtil;
import com.sankuai.common.utils.ParseUtils;
import com.sankuai.common.utils.ProcessUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MemorySampler implements Sampler {

    /**
     * When load is true, process-wide sampling starts here; otherwise initProcessSampler must be
     * called before process readings accumulate.
     */
    public MemorySampler(boolean load) {
        if (load) {
            initProcessSampler();
        }
    }

    private MemoryRecord activityRecord;
    private ProcessMemorySampler processSampler;
    private ConcurrentHashMap<String, MemoryRecord> samplers = new ConcurrentHashMap<>();
    /**
     * Heap ceiling in KB, since shifting the byte count right by 10 divides it by 1024:
     * 536,870,912 bytes gives 524,288.
     */
    private int maxMemoryKb = (int) (Runtime.getRuntime().maxMemory() >> 10);
    private long lastSampleTime;
    private long lastActivityTime;

    /**
     * Calling this again keeps the existing sampler and the readings it has gathered.
     */
    public void initProcessSampler() {
        if (processSampler == null) {
            processSampler = new ProcessMemorySampler(maxMemoryKb);
            processSampler.setProcessName(ProcessUtils.getCurrentProcessName());
            processSampler.setSessionId(LifecycleManager.getInstance().getSessionId());
        }
    }

    public void stopProcessSampler() {
        processSampler = null;
    }

    public ProcessMemorySampler getProcessSampler() {
        return processSampler;
    }

    /**
     * Swaps in a fresh sampler only while one is active, so after stopProcessSampler this does
     * nothing; the session id is read again for the new sampler.
     */
    public void restartProcessSampler() {
        if (processSampler != null) {
            this.processSampler = new ProcessMemorySampler(maxMemoryKb);
            processSampler.setProcessName(ProcessUtils.getCurrentProcessName());
            processSampler.setSessionId(LifecycleManager.getInstance().getSessionId());
        }
    }

    @Override
    public void onActivityStart(Activity activity) {
        String alias = com.meituan.metrics.util.ActivityUtil.getPageName(activity, PageNameHelper.getInstance().getPageNameProvider());
        boolean isNeedParam = PageSampleConfig.getInstance().shouldSample(alias);
        // A page record is kept only if memory is enabled for the page and page sampling selects
        // it; otherwise any earlier record is dropped without being cached.
        if (MetricsConfig.getInstance().isMemoryEnabled(alias) && isNeedParam) {
            // Reads the ceiling again if the value set at construction was zero or negative.
            if (maxMemoryKb <= 0){
                maxMemoryKb = (int) (Runtime.getRuntime().maxMemory() >> 10);
            }
            activityRecord = new MemoryRecord(alias, maxMemoryKb);
            activityRecord.type = 2;
            activityRecord.setSessionId(LifecycleManager.getInstance().getSessionId());
            activityRecord.setActivityCount(LifecycleManager.getInstance().getActivityCount());
        } else {
            lastActivityTime = 0;
            activityRecord = null;
        }
    }

    @Override
    public void onActivityStop(Activity activity) {
        if (activityRecord != null) {
            // Takes a last reading before the record is cached; resetting lastSampleTime
            // afterwards lets the next sample run at once instead of waiting out the one-second
            // gap.
            sample();
            activityRecord.extras = com.meituan.metrics.util.ActivityUtil.getExtras(activity, "memory");
            com.meituan.metrics.cache.MetricsCacheManager.getInstance().addToCache(activityRecord);
            activityRecord = null;
            lastSampleTime = 0;
        }
    }

    @Override
    public void sample() {
        try {
            // Skips the system calls when no receiver would get the reading.
            if (activityRecord == null
                    && processSampler == null
                    && samplers.size() <= 0) {
                return;
            }
            long now = TimeUtil.now();
            long timeStep = now - lastSampleTime;
            // sample at most once per second
            if (timeStep < 1000L) {
                return;
            }
            lastSampleTime = now;
            // Subtraction binds tighter than the shift, so used bytes (total minus free) become
            // KB: 20,971,520 used bytes gives 20,480.
            int java = (int) (Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory() >> 10);
            Context ctx = Metrics.getInstance().getContext();
            // -1 marks a figure that could not be read; all of them stay -1 without a Context or
            // ActivityManager.
            int pss = -1;
            int java1 = -1;
            int native1 = -1;
            int code = -1;
            int stack = -1;
            int graphic = -1;
            int otherDirty = -1;
            int gfx = -1;
            if (ctx != null) {
                //内存信息
                Debug.MemoryInfo debug = null;
                ActivityManager am = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
                if (am != null) {
                    Debug.MemoryInfo[] infos = am.getProcessMemoryInfo(new int[]{android.os.Process.myPid()});
                    if (infos.length > 0) {
                        debug = infos[0];
                    }
                    if (debug != null) {
                        // The summary stats need API 23; older devices report only total PSS and
                        // leave the breakdown at -1.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            java1 = ParseUtils.parseInt(debug.getMemoryStat("summary.java-heap"), -1);
                            native1 = ParseUtils.parseInt(debug.getMemoryStat("summary.native-heap"), -1);
                            code = ParseUtils.parseInt(debug.getMemoryStat("summary.code"), -1);
                            stack = ParseUtils.parseInt(debug.getMemoryStat("summary.stack"), -1);
                            graphic = ParseUtils.parseInt(debug.getMemoryStat("summary.graphics"), -1);
                            pss = ParseUtils.parseInt(debug.getMemoryStat("summary.total-pss"), -1);
                            otherDirty = ParseUtils.parseInt(debug.getMemoryStat("summary.private-other"), -1);
                            gfx = MemoryUtil.getGfxMemory();
                        } else {
                            pss = debug.getTotalPss();
                        }
                    }
                }
            }
            if (activityRecord != null) {
                activityRecord.record(pss, java1, native1, code, stack, graphic, java, gfx, otherDirty);
            }
            if (processSampler != null) {
                processSampler.record(pss, java1, native1, code, stack, graphic, java, gfx, otherDirty);
            }
            if (samplers.size() > 0) {
                for (MemoryRecord record : samplers.values()) {
                    record.record(pss, java1, native1, code, stack, graphic, java, gfx, otherDirty);
                }
            }
        } catch (Exception e) {
            // sampling failures are ignored
        }
    }

    @Override
    public double getMaxMemoryKb() {
        return maxMemoryKb;
    }

    /**
     * A repeated alias replaces the earlier record, and that record's readings are lost.
     */
    public void startSampling(String alias) {
        if (maxMemoryKb <= 0){
            maxMemoryKb = (int) (Runtime.getRuntime().maxMemory() >> 10);
        }
        MemoryRecord record = new MemoryRecord(alias, maxMemoryKb);
        record.type = 2;
        record.setSessionId(LifecycleManager.getInstance().getSessionId());
        samplers.put(alias, record);
    }


    /**
     * An unknown alias is ignored. The closing sample() may be throttled, so the record keeps only
     * its earlier readings. Null params are stored as an empty map.
     */
    public void stopSampling(String alias, Map<String, Object> params) {
        if (samplers.containsKey(alias)) {
            sample();
            MemoryRecord record = samplers.get(alias);
            record.extras = params == null ? new HashMap<String, Object>() : params;
            com.meituan.metrics.cache.MetricsCacheManager.getInstance().addToCache(record);
            samplers.remove(alias);
        }
    }
}
