/*
 * Keeps a rolling record of activity lifecycle events and process memory samples, and ranks pages
 * by memory growth. The singleton registers itself for lifecycle callbacks in init. Each callback
 * formats an event, and recordEvent appends it to a log capped at 40 entries, then posts a
 * background task that samples memory. That task charges the growth since the last baseline to the
 * most recently stopped page, keeping the largest five in oomPages. Three locks are used: this for
 * the event log, the class object for liveActivities, and the static memoryHistory list for
 * samples, baseline and ranking.
 */
package com.meituan.android.common.metricx.helpers;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.AnyThread;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.meituan.android.common.metricx.task.TaskManager2;
import com.meituan.android.common.metricx.utils.MetricxLogger;
import com.meituan.crashreporter.util.ProcessMemoryUtil;
import com.meituan.metrics.lifecycle.ActivityLifecycleTracker;
import com.meituan.metrics.util.DeviceUtils2;
import com.meituan.metrics.util.PageNameUtils;
import com.meituan.snare.PagesWatchDog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;
import java.util.WeakHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Records activity lifecycle events, memory samples and the pages with the largest memory growth.
 */
public class ActivityMonitor implements Application.ActivityLifecycleCallbacks {

    private static final int MAX_ENTRIES = 40;
    private static final int BYTES_PER_KB = 1024;
    private volatile boolean initialized = false;
    private LinkedList<String> eventLog = new LinkedList<>();
    /**
     * Filled only on destroy, with null values. Because keys are weak, an entry lasts only until
     * its activity is garbage collected, so getInstanceCounts reports destroyed instances not yet
     * collected.
     */
    private WeakHashMap<Activity, String> liveActivities = new WeakHashMap<>();
    private WeakReference<Activity> resumedActivity = null;
    private static final int MAX_OOM_PAGES = 5;
    /**
     * Kept sorted largest first with at most MAX_OOM_PAGES entries, and changed only from the
     * memory task under the memoryHistory lock.
     */
    private ArrayList<OomPage> oomPages = new ArrayList<>();
    // 记录当前页面
    private String currentPage = "";
    // 记录内存快照对应的页面
    private String reportedPage = "";
    // 记录最近一次 stop 的页面
    private String stoppedPage = "";
    /**
     * Memory reading at the last attribution point; a stopped page's growth is measured from here.
     */
    private int baseMemory = 0;

    /**
     * Static, so samples belong to the class rather than the instance. It also serves as the lock
     * for baseMemory, reportedPage and oomPages updates.
     */
    private static LinkedList<String> memoryHistory = new LinkedList<>();
    // 1 表示已有页面 resume
    private volatile int resumedState = 0;

    public static final String INSTANCE_COUNT_KEY = "instanceCount";
    public static final String INSTANCES_KEY = "instances";

    private static class InstanceHolder {
        static ActivityMonitor INSTANCE = new ActivityMonitor();
    }

    /**
     * Natural order is descending by size, so Collections.sort puts the largest first; a null
     * argument sorts after this one.
     */
    private static class OomPage implements Comparable<OomPage> {
        String pageName;
        int size;

        @Override
        public int compareTo(OomPage another) {
            return compareBySize(another);
        }

        OomPage(String pageName, int size) {
            this.pageName = pageName;
            this.size = size;
        }

        public int compareBySize(OomPage another) {
            if (another == null) {
                return -1;
            }
            if (another.size > this.size) {
                return 1;
            }
            if (another.size < this.size) {
                return -1;
            }
            return 0;
        }

        /**
         * Exchanges contents rather than list positions, which lets recordOomPage reorder entries
         * in place.
         */
        static void swap(OomPage p1, OomPage p2) {
            String pageName = p1.pageName;
            int size = p1.size;
            p1.size = p2.size;
            p1.pageName = p2.pageName;
            p2.size = size;
            p2.pageName = pageName;
        }
    }

    private ActivityMonitor() {
    }

    public static ActivityMonitor getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void recordSliverSample() {
        recordEvent(EventSource.getInstance().getEvent());
    }

    @AnyThread
    public void init(Context context) {
        if (context == null) {
            return;
        }
        // Double-checked: the volatile flag lets later calls skip the lock, and the second check
        // stops two racing callers from registering twice.
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    ActivityCallbackRegistry.getInstance().register(this);
                    // Takes a first sample, which sets the memory baseline, unless samples already
                    // exist.
                    if (memoryHistory.isEmpty()) {
                        scheduleMemorySample();
                    }
                    initialized = true;
                }
            }
        }
    }

    @AnyThread
    public String getEventLog(boolean reverse) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            ArrayList<String> eventLogArray = null;
            synchronized (this) {
                // Copies under the lock so that reversing and formatting run without blocking
                // recordEvent.
                eventLogArray = new ArrayList<>(eventLog);
            }
            if (reverse) {
                Collections.reverse(eventLogArray);
            }
            for (String event : eventLogArray) {
                if (event != null) {
                    // Masks digits four to seven of any run of seven or more digits, so
                    // 13812345678 becomes 138****5678.
                    event = event.replaceAll("(\\d{3})\\d{4}(\\d+)", "$1****$2");
                    stringBuilder.append(event);
                    stringBuilder.append(";");
                }
            }
        } catch (Throwable t) {
            return "";
        }
        return stringBuilder.toString();
    }

    public String getCurrentPage() {
        return currentPage;
    }

    private void recordActivityEvent(Activity activity, String log) {
        if (activity != null) {
            // Prefixes the class name and identity hash, as in
            // com.example.MainActivity@12345_resume, so instances of one class stay apart.
            log = activity.getClass().getName() + "@" + activity.hashCode() + "_" + log;
            recordEvent(log);
        }
    }

    /**
     * Save event to events queue and schedule memory sample
     */
    @AnyThread
    public void recordEvent(String event) {
        String timeNow = DeviceUtils2.formatTime(DeviceUtils2.currentTime());
        event = timeNow + " " + event;
        synchronized (this) {
            // Drops the oldest entries first, so the log never exceeds MAX_ENTRIES.
            while (eventLog.size() >= MAX_ENTRIES) {
                eventLog.poll();
            }
            eventLog.offer(event);
        }
        // Every event triggers a memory sample, lifecycle or not, and that sample is how stopped
        // pages get their growth recorded.
        scheduleMemorySample();
    }

    /**
     * Put memory sample to memory history and schedule page watchdog write task
     */
    public void scheduleMemorySample() {
        TaskManager2
                .getInstance()
                .post(
                        new Runnable() {
                            @Override
                            public void run() {
                                String timeNow = DeviceUtils2.formatTime(DeviceUtils2.currentTime());
                                int vmSize = ProcessMemoryUtil.getVmSize();
                                synchronized (memoryHistory) {
                                    // 首次记录基准值
                                    if (memoryHistory.isEmpty()) {
                                        // The first sample only sets the baseline; no page is
                                        // charged.
                                        baseMemory = vmSize;
                                    }
                                    // 如果上一个页面跟reported页面不一致，说明数据已经更新完毕
                                    if ((!TextUtils.equals(reportedPage, stoppedPage))
                                            && !memoryHistory.isEmpty()) {
                                        recordOomPage(stoppedPage, vmSize - baseMemory);
                                        baseMemory = vmSize;
                                        reportedPage = stoppedPage;
                                    }
                                    while (memoryHistory.size() >= MAX_ENTRIES) {
                                        memoryHistory.poll();
                                    }
                                    memoryHistory.offer(timeNow + ":" + vmSize);
                                }
                                PagesWatchDog.getInstance().schedulePageWrite();
                            }
                        });
    }

    /**
     * Samples synchronously on the calling thread and appends to the history without page
     * attribution or a baseline change.
     */
    public void recordMemorySample() {
        String timeNow = DeviceUtils2.formatTime(DeviceUtils2.currentTime());
        int vmSize = ProcessMemoryUtil.getVmSize();
        synchronized (memoryHistory) {
            memoryHistory.offer(timeNow + ":" + vmSize);
        }
    }

    /**
     * Record event
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        StringBuilder stringBuilder = new StringBuilder("create");
        Intent intent = activity.getIntent();
        String data = "";
        try {
            // Any failure, such as a null intent or one without data, leaves data empty.
            data = intent.getData().toString();
        } catch (Throwable ignored) {
        }
        if (!TextUtils.isEmpty(data)) {
            stringBuilder.append("{data=");
            stringBuilder.append(data);
        }
        StringBuilder stringBuilder2 = new StringBuilder();
        try {
            Bundle bundle2 = intent.getExtras();
            if (bundle2 != null) {
                Set<String> keys = bundle2.keySet();
                for (String key : keys) {
                    stringBuilder2.append(key);
                    stringBuilder2.append(":");
                    stringBuilder2.append(bundle2.get(key));
                    stringBuilder2.append(",");
                }
            }
        } catch (Throwable ignored) {
        }
        String extras = stringBuilder2.toString();
        if (!TextUtils.isEmpty(extras)) {
            stringBuilder.append("(extras=");
            stringBuilder.append(extras);
            stringBuilder.append(")");
        }
        // The closing brace and flags are added only when data is present, giving
        // create{data=...(extras=k:v,), flags=0x...} or, without data, create(extras=k:v,). The
        // intent is known to be non-null here because data was read from it.
        if (!TextUtils.isEmpty(data)) {
            stringBuilder.append(", flags=0x");
            stringBuilder.append(Integer.toHexString(intent.getFlags()));
            stringBuilder.append("}");
        }
        recordActivityEvent(activity, stringBuilder.toString());
    }

    @Override
    public void onActivityStarted(Activity activity) {
        recordActivityEvent(activity, "start");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Set once and never cleared, so getResumedState reports whether any activity has ever
        // resumed.
        resumedState = 1;
        currentPage = PageNameUtils.getPageName(activity);
        ActivityLifecycleTracker.sSessionTag = currentPage;
        // Held weakly so the monitor does not keep a finished activity alive.
        resumedActivity = new WeakReference<>(activity);
        recordActivityEvent(activity, "resume");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        recordActivityEvent(activity, "pause");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Read later by the memory task, which charges growth to this page on the next sample.
        stoppedPage = PageNameUtils.getPageName(activity);
        recordActivityEvent(activity, "stop");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        synchronized (ActivityMonitor.class) {
            // Only the key matters; the null value just adds the destroyed activity to the weak
            // map.
            liveActivities.put(activity, null);
        }
        recordActivityEvent(activity, "destroy");
    }

    public String getMemoryHistory() {
        StringBuilder result = new StringBuilder("");
        try {
            synchronized (memoryHistory) {
                for (String m : memoryHistory) {
                    result.append(m);
                    result.append(";");
                }
            }
        } catch (Throwable t) {
            return "";
        }
        return result.toString();
    }

    /**
     * Groups tracked activities by class into JSON such as
     * {"com.example.A":{"instanceCount":2,"instances":[111,222]}}. Any failure returns an empty
     * string.
     */
    public String getInstanceCounts() {
        try {
            JSONObject pages = null;
            synchronized (ActivityMonitor.class) {
                final Iterator<Activity> it = liveActivities.keySet().iterator();
                pages = new JSONObject();
                while (it.hasNext()) {
                    final Activity activity = it.next();
                    if (activity == null) {
                        continue;
                    }
                    final String name = activity.getClass().getName();
                    JSONObject node = pages.optJSONObject(name);
                    if (node == null) {
                        node = new JSONObject();
                        final JSONArray hashs = new JSONArray();
                        hashs.put(activity.hashCode());
                        node.put(INSTANCE_COUNT_KEY, 1);
                        node.put(INSTANCES_KEY, hashs);
                        pages.put(name, node);
                    } else {
                        node.put(INSTANCE_COUNT_KEY, node.getInt(INSTANCE_COUNT_KEY) + 1);
                        final JSONArray hashs = node.optJSONArray(INSTANCES_KEY);
                        if (hashs != null) {
                            hashs.put(activity.hashCode());
                        }
                    }
                }
            }
            return pages.toString();
        } catch (Throwable ignored) {
        }
        return "";
    }

    /**
     * While fewer than five entries exist, a page whose name is already present has its size
     * replaced; otherwise it is added. The list is then resorted.
     */
    private void recordOomPage(String pageName, int deltaSize) {
        if (TextUtils.isEmpty(pageName)) {
            return;
        }
        if (oomPages.size() < MAX_OOM_PAGES) {
            final OomPage newPage = new OomPage(pageName, deltaSize);
            boolean exists = false;
            for (OomPage page : oomPages) {
                if (TextUtils.equals(page.pageName, newPage.pageName)) {
                    page.size = newPage.size;
                    exists = true;
                    break;
                }
            }
            if (!exists) {
                oomPages.add(newPage);
            }
            Collections.sort(oomPages);
            return;
        }

        // When the list is full, a delta no bigger than the smallest kept size is ignored.
        if (oomPages.get(MAX_OOM_PAGES - 1).size >= deltaSize) {
            return;
        }

        // 替换最小项后向前冒泡，保持按大小降序
        final OomPage p = new OomPage(pageName, deltaSize);
        // Writes the new values into the last slot; p then holds the evicted entry and is dropped.
        // One bubbling pass is enough because the rest is already sorted. With sizes 500, 400,
        // 300, 200, 100 and a delta of 250, the last slot becomes 250, swaps past 200 and stops
        // below 300.
        OomPage.swap(p, oomPages.get(MAX_OOM_PAGES - 1));
        for (int i = MAX_OOM_PAGES - 1; i > 0; --i) {
            if (oomPages.get(i - 1).size < oomPages.get(i).size) {
                OomPage.swap(oomPages.get(i - 1), oomPages.get(i));
            }
        }
    }

    public String getOomPagesJson() {
        final JSONObject page = new JSONObject();
        try {
            for (OomPage oomPage : oomPages) {
                // Sizes are divided by 1024 with integer truncation, so 60000 becomes 58.
                page.put(oomPage.pageName, oomPage.size / BYTES_PER_KB);
            }
        } catch (Exception ex) {
            MetricxLogger.getInstance().error("KTP: failed in getOOMPages ", ex.getMessage());
        }
        return page.toString();
    }

    public int getResumedState() {
        return resumedState;
    }

    @Nullable
    public final Activity getResumedActivity() {
        // Returns null when nothing has resumed or the activity has been garbage collected.
        if (resumedActivity == null || resumedActivity.get() == null) {
            return null;
        }
        return resumedActivity.get();
    }
}
