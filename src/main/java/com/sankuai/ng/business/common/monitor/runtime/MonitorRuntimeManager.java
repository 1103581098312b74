package com.sankuai.ng.business.common.monitor.runtime;

import com.sankuai.ng.business.common.monitor.runtime.alarm.IAlarmConfig;
import com.sankuai.ng.business.common.monitor.runtime.alarm.OnAlarmListener;
import com.sankuai.ng.business.common.monitor.runtime.impl.ICommonSamplingProvider;
import com.sankuai.ng.business.common.monitor.runtime.impl.IQuickSamplingProvider;
import com.sankuai.ng.business.common.monitor.runtime.impl.ISamplingProvider;

import java.io.File;
import java.lang.management.ManagementFactory;
import java.lang.management.OperatingSystemMXBean;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 运行时资源监控: 定时调用快速/常规采样,并在常规采样后检查CPU、磁盘、内存、文件数告警
 */
public class MonitorRuntimeManager {

    private static final Logger log = LoggerFactory.getLogger(MonitorRuntimeManager.class);

    /** 快速采样周期,单位秒 */
    private static final long QUICK_PERIOD_SECONDS = 5;
    /** 常规采样周期,单位秒 */
    private static final long COMMON_PERIOD_SECONDS = 60;
    private static final double MB = 1024d * 1024d;

    private static final MonitorRuntimeManager INSTANCE = new MonitorRuntimeManager();

    private ScheduledExecutorService executor;
    private boolean cpuAlarm;
    private boolean diskAlarm;
    private boolean memAlarm;
    private boolean fdAlarm;

    private MonitorRuntimeManager() {
    }

    public static MonitorRuntimeManager getInstance() {
        return INSTANCE;
    }

    /**
     * 启动监控,重复调用无效
     */
    public synchronized void init(final ISamplingProvider provider, final OnAlarmListener listener, final IAlarmConfig config) {
        if (executor != null || provider == null) {
            return;
        }
        executor = Executors.newSingleThreadScheduledExecutor(runnable -> {
            Thread thread = new Thread(runnable, "monitor-runtime");
            thread.setDaemon(true);
            return thread;
        });
        executor.scheduleWithFixedDelay(() -> quickSampling(provider.getQuickSamplingProvider()),
                0, QUICK_PERIOD_SECONDS, TimeUnit.SECONDS);
        executor.scheduleWithFixedDelay(() -> {
            commonSampling(provider.getCommonSamplingProvider());
            if (listener != null && config != null) {
                checkAlarm(listener, config);
            }
        }, COMMON_PERIOD_SECONDS, COMMON_PERIOD_SECONDS, TimeUnit.SECONDS);
        log.info("runtime monitor started");
    }

    private void quickSampling(List<IQuickSamplingProvider> providers) {
        if (providers == null) {
            return;
        }
        for (IQuickSamplingProvider provider : providers) {
            try {
                provider.sampling();
            } catch (Throwable e) {
                log.error("quick sampling fail, provider={}", provider, e);
            }
        }
    }

    private void commonSampling(List<ICommonSamplingProvider> providers) {
        if (providers == null) {
            return;
        }
        for (ICommonSamplingProvider provider : providers) {
            try {
                provider.sampling();
            } catch (Throwable e) {
                log.error("common sampling fail, provider={}", provider, e);
            }
        }
    }

    private void checkAlarm(OnAlarmListener listener, IAlarmConfig config) {
        try {
            double cpu = cpuPercent();
            if (cpu >= 0) {
                boolean alarm = cpu > config.getCpuAlarmNum();
                if (alarm != cpuAlarm) {
                    cpuAlarm = alarm;
                    listener.onCpuAlarm(alarm);
                }
            }
            double diskFreeMb = new File(".").getUsableSpace() / MB;
            boolean disk = diskFreeMb < config.getDiskAlarmNum();
            if (disk != diskAlarm) {
                diskAlarm = disk;
                listener.onDiskAlarm(disk);
            }
            Runtime runtime = Runtime.getRuntime();
            long used = runtime.totalMemory() - runtime.freeMemory();
            double memFreePercent = (runtime.maxMemory() - used) * 100d / runtime.maxMemory();
            boolean mem = memFreePercent < config.getMemAlarmNum();
            if (mem != memAlarm) {
                memAlarm = mem;
                listener.onMemAlarm(mem);
            }
            long fd = openFdCount();
            if (fd >= 0) {
                boolean fdOver = fd > config.getFdAlarmNum();
                if (fdOver != fdAlarm) {
                    fdAlarm = fdOver;
                    listener.onFdAlarm(fdOver);
                }
            }
            log.info("runtime monitor cpu={}%, diskFree={}MB, memFree={}%, fd={}", cpu, diskFreeMb, memFreePercent, fd);
        } catch (Throwable e) {
            log.error("check alarm fail", e);
        }
    }

    /**
     * 进程CPU占用百分比,取不到时返回-1
     */
    private static double cpuPercent() {
        OperatingSystemMXBean os = ManagementFactory.getOperatingSystemMXBean();
        try {
            if (os instanceof com.sun.management.OperatingSystemMXBean) {
                double load = ((com.sun.management.OperatingSystemMXBean) os).getProcessCpuLoad();
                return load < 0 ? -1 : load * 100;
            }
        } catch (Throwable e) {
            // 非HotSpot平台没有com.sun.management,退回系统负载
        }
        double loadAverage = os.getSystemLoadAverage();
        return loadAverage < 0 ? -1 : loadAverage * 100 / os.getAvailableProcessors();
    }

    /**
     * 进程打开的文件数,取不到时返回-1
     */
    private static long openFdCount() {
        try {
            OperatingSystemMXBean os = ManagementFactory.getOperatingSystemMXBean();
            if (os instanceof com.sun.management.UnixOperatingSystemMXBean) {
                return ((com.sun.management.UnixOperatingSystemMXBean) os).getOpenFileDescriptorCount();
            }
        } catch (Throwable e) {
            // 非HotSpot平台
        }
        String[] fds = new File("/proc/self/fd").list();
        return fds == null ? -1 : fds.length;
    }
}
