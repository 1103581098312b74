package com.sankuai.sjst.local.server.jvm;

import java.lang.management.GarbageCollectorMXBean;
import java.lang.management.ManagementFactory;
import java.lang.management.MemoryPoolMXBean;
import java.lang.management.MemoryUsage;
import java.lang.management.ThreadInfo;
import java.lang.management.ThreadMXBean;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.management.NotificationEmitter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 采集JVM运行信息(内存池、线程、GC、类加载),基于java.lang.management
 */
public class JvmTool {

    private static final Logger log = LoggerFactory.getLogger(JvmTool.class);

    public static final int PLATFORM_JVM = 1;
    public static final int PLATFORM_ANDROID = 2;

    /** 采集内容: 内存 */
    public static final int INFO_MEMORY = 1;
    /** 采集内容: 线程 */
    public static final int INFO_THREAD = 2;
    /** 采集内容: GC和类加载 */
    public static final int INFO_GC = 4;
    public static final int INFO_ALL = INFO_MEMORY | INFO_THREAD | INFO_GC;

    private static volatile int platform = PLATFORM_JVM;
    private static ScheduledExecutorService logExecutor;

    private JvmTool() {
    }

    static void init(int currentPlatform) {
        platform = currentPlatform;
    }

    public static JvmInfo getJvmInfo() {
        return getJvmInfo(INFO_ALL);
    }

    /**
     * @param infoFlags 采集内容,INFO_MEMORY/INFO_THREAD/INFO_GC的组合
     */
    public static JvmInfo getJvmInfo(int infoFlags) {
        JvmInfo info = new JvmInfo();
        info.setPlatform(platform);
        Runtime runtime = Runtime.getRuntime();
        info.setFreeMemory(runtime.freeMemory());
        info.setTotalMemory(runtime.totalMemory());
        info.setMaxMemory(runtime.maxMemory());
        try {
            if ((infoFlags & INFO_MEMORY) != 0) {
                fillMemory(info);
            }
            if ((infoFlags & INFO_THREAD) != 0) {
                fillThread(info);
            }
            if ((infoFlags & INFO_GC) != 0) {
                fillGc(info);
            }
        } catch (Throwable e) {
            // 部分平台没有完整的management实现
            log.warn("getJvmInfo fail", e);
        }
        return info;
    }

    private static void fillMemory(JvmInfo info) {
        for (MemoryPoolMXBean pool : ManagementFactory.getMemoryPoolMXBeans()) {
            MemoryUsage usage = pool.getUsage();
            if (usage == null) {
                continue;
            }
            String name = pool.getName();
            long used = usage.getUsed();
            if (name.contains("Eden")) {
                info.setEdenMemory(info.getEdenMemory() + used);
            } else if (name.contains("Survivor")) {
                info.setSurvivorMemory(info.getSurvivorMemory() + used);
            } else if (name.contains("Old Gen") || name.contains("Tenured")) {
                info.setOldGenMemory(info.getOldGenMemory() + used);
            } else if (name.contains("Code")) {
                info.setCodeCacheMemory(info.getCodeCacheMemory() + used);
            } else if (name.contains("Perm") || name.contains("Metaspace")) {
                info.setPermMemory(info.getPermMemory() + used);
            }
        }
    }

    private static void fillThread(JvmInfo info) {
        ThreadMXBean threadBean = ManagementFactory.getThreadMXBean();
        info.setThreadCount(threadBean.getThreadCount());
        int runnable = 0;
        for (ThreadInfo threadInfo : threadBean.getThreadInfo(threadBean.getAllThreadIds())) {
            if (threadInfo != null && Thread.State.RUNNABLE == threadInfo.getThreadState()) {
                runnable++;
            }
        }
        info.setActiveThreadCount(runnable);
        long[] deadLocked = threadBean.findDeadlockedThreads();
        info.setDeadLockCount(deadLocked == null ? 0 : deadLocked.length);
    }

    private static void fillGc(JvmInfo info) {
        info.setLoadedClassCount(ManagementFactory.getClassLoadingMXBean().getLoadedClassCount());
        for (GarbageCollectorMXBean gc : ManagementFactory.getGarbageCollectorMXBeans()) {
            long count = Math.max(0, gc.getCollectionCount());
            long time = Math.max(0, gc.getCollectionTime());
            info.setGcCount(info.getGcCount() + count);
            info.setGcTime(info.getGcTime() + time);
            if (isFullGc(gc.getName())) {
                info.setFullGcCount(info.getFullGcCount() + count);
                info.setFullGcTime(info.getFullGcTime() + time);
            }
        }
    }

    /**
     * 老年代收集器的回收记为FullGc
     */
    static boolean isFullGc(String gcName) {
        return gcName != null && (gcName.contains("MarkSweep") || gcName.contains("Old") || gcName.contains("Full"));
    }

    /**
     * 各内存池的使用情况
     */
    public static List<String> getJvmPoolInfo() {
        List<String> pools = new ArrayList<>();
        try {
            for (MemoryPoolMXBean pool : ManagementFactory.getMemoryPoolMXBeans()) {
                MemoryUsage usage = pool.getUsage();
                if (usage != null) {
                    pools.add(pool.getName() + "(" + pool.getType() + "): used=" + usage.getUsed()
                            + ", committed=" + usage.getCommitted() + ", max=" + usage.getMax());
                }
            }
        } catch (Throwable e) {
            log.warn("getJvmPoolInfo fail", e);
        }
        return pools;
    }

    /**
     * 给所有支持通知的垃圾收集器注册监听
     */
    public static void addGcListener(LogGcListener listener) {
        for (GarbageCollectorMXBean gc : ManagementFactory.getGarbageCollectorMXBeans()) {
            if (gc instanceof NotificationEmitter) {
                ((NotificationEmitter) gc).addNotificationListener(listener, null, gc.getName());
            }
        }
    }

    /**
     * 按固定间隔打印JVM信息,只启动一次
     *
     * @param periodMillis 间隔,单位毫秒
     */
    public static synchronized void startLogJvmInfoTask(long periodMillis) {
        if (logExecutor != null) {
            return;
        }
        final JvmInfoLogTask task = new JvmInfoLogTask(periodMillis);
        logExecutor = Executors.newSingleThreadScheduledExecutor(runnable -> {
            Thread thread = new Thread(runnable, "jvm-info-log");
            thread.setDaemon(true);
            return thread;
        });
        logExecutor.scheduleWithFixedDelay(task, 0, periodMillis, TimeUnit.MILLISECONDS);
    }
}
