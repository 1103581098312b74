/*
 * Collects key events from HID scanners and turns each finished scan into a client callback plus
 * an optional monitoring report. handleEvent appends every event to pendingEvents under the
 * handler's lock and lets the subclass interpret it. scheduleAttach and scheduleDetach debounce
 * per device: each call cancels that device's previous scheduled task and schedules handleDevice
 * after delayMs, while handleAttach runs it at once. handleDevice takes the finished scan from the
 * subclass via takePending, measures its duration and queues a MonitorTask on the shared static
 * scheduler. That task calls onEvent first and, when sampled and not skipped, reports with the
 * device's leftover events.
 */
package com.sankuai.erp.hid;

import com.sankuai.erp.hid.bean.ExtendInfo;
import com.sankuai.erp.hid.bean.HIDevice;
import com.sankuai.erp.hid.bean.UnifiedKeyEvent;
import com.sankuai.erp.hid.constants.HIDeviceType;
import com.sankuai.erp.hid.log.HIDLog;
import com.sankuai.erp.hid.monitor.HidMonitorReporter;
import com.sankuai.erp.hid.util.SafeRunnable;
import com.sankuai.erp.hid.util.StringUtils2;
import com.sankuai.erp.hid.util.ThreadUtils2;
import com.sankuai.erp.hid.util.TimeUtils2;
import com.sankuai.erp.peripheral.monitor.ContextRegistry;
import com.sankuai.ng.business.common.monitor.bean.peripheral.PeripheralDeviceEnum;
import com.sankuai.peripheral.util.Samplers;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

abstract class BaseKeyEventHandler {

    /**
     * puid 对于外部监控采集上报的设备类型
     */
    private static final Map<HIDeviceType, PeripheralDeviceEnum> monitorTypes;
    // 延迟时间，以毫秒为单位，用于按键事件处理等场景
    private static final long DEFAULT_DELAY_MS = 150L;
    // 抽样比例
    private static final Samplers.Sampler sampler = Samplers.timeWindow(1000, 1);
    // 扫码事件调度线程池
    private static final ScheduledExecutorService scheduler = ThreadUtils2.newScheduledExecutor("ScanCode");

    static {
        monitorTypes = new HashMap<>();
        monitorTypes.put(HIDeviceType.IC_READER, PeripheralDeviceEnum.SCANNER_IC_READER);
        monitorTypes.put(HIDeviceType.ID_READER, PeripheralDeviceEnum.SCANNER_ID_READER);
        monitorTypes.put(HIDeviceType.MAGSTRIPE_READER, PeripheralDeviceEnum.SCANNER_MS_READER);
        monitorTypes.put(HIDeviceType.SCAN_GUN, PeripheralDeviceEnum.SCANNER_SCAN_GUN);
        monitorTypes.put(HIDeviceType.SCAN_WHITE_BOX, PeripheralDeviceEnum.SCANNER_WHITE_BOX);
        monitorTypes.put(HIDeviceType.DEFAULT, PeripheralDeviceEnum.SCANNER_UNKNOWN);
    }

    /**
     * A LinkedList is not thread-safe, so every access goes through this handler's monitor:
     * handleEvent, drainEvents and the takePending call.
     */
    protected final List<UnifiedKeyEvent> pendingEvents = new LinkedList<>();
    protected final String tag;
    /**
     * Latest scheduled task per device key (guid, or name when guid is empty). An entry stays
     * until the next schedule for the same key replaces it.
     */
    private final Map<String, ScheduledFuture<?>> pendingFutures = new ConcurrentHashMap<>();
    /**
     * volatile so a delay set from one thread is seen by scheduling calls on another.
     */
    private volatile long delayMs = DEFAULT_DELAY_MS;

    BaseKeyEventHandler(String tag) {
        this.tag = tag;
    }

    void setDelay(long delay) {
        this.delayMs = delay;
    }

    /**
     * Synchronized so that appending the event and the subclass's handling of it are atomic with
     * respect to drainEvents and takePending.
     */
    final synchronized boolean handleEvent(UnifiedKeyEvent event) {
        pendingEvents.add(event);
        return handleKeyEvent(event);
    }

    /**
     * 处理按键事件
     */
    protected abstract boolean handleKeyEvent(UnifiedKeyEvent event);

    /**
     * 清空pendingEvents中与device同名的所有事件，并导出为监控字符串
     */
    private String drainEvents(HIDevice device) {
        final List<UnifiedKeyEvent> removed = new LinkedList<>();
        // Matches are collected first and removed with removeAll afterwards, so the list is not
        // changed while it is being iterated.
        synchronized (BaseKeyEventHandler.this) {
            for (UnifiedKeyEvent item : pendingEvents) {
                if (StringUtils2.contentEquals(item.getHIDevice().getName(), device.getName())) {
                    removed.add(item);
                }
            }
            pendingEvents.removeAll(removed);
        }
        // Example: two matching events give "a,b,", where a and b are their monitor strings,
        // trailing comma included.
        StringBuilder sb = new StringBuilder();
        for (UnifiedKeyEvent event : removed) {
            sb.append(event.toMonitorString()).append(",");
        }
        return sb.toString();
    }

    /**
     * 在扫码线程中异步调用{@link #onDevice(HIDevice)}
     */
    protected void postDevice(final HIDevice device) {
        // With a zero delay the task is simply queued, so onDevice runs on the scheduler thread
        // rather than the caller's.
        scheduler.schedule(new Runnable() {
            @Override
            public void run() {
                onDevice(device);
            }
        }, 0, TimeUnit.MILLISECONDS);
    }

    /**
     * 立即处理设备的扫码结果（带回车）
     */
    protected void handleAttach(HIDevice device) {
        handleDevice(device, true, System.nanoTime());
    }

    /**
     * 延迟一段时间后处理设备的扫码结果（不带回车）
     */
    protected void scheduleDetach(HIDevice device) {
        scheduleDevice(device, delayMs, false);
    }

    /**
     * 延迟一段时间后处理设备的扫码结果（带回车）
     */
    protected void scheduleAttach(HIDevice device) {
        scheduleDevice(device, delayMs, true);
    }

    private void scheduleDevice(final HIDevice device, long delay, final boolean withEnter) {
        // Captured at key time, before the delay, so the reported duration ends at the last key
        // and excludes the wait.
        final long lastKeyNanos = System.nanoTime();
        String guid;
        // Example: an empty guid with name "X" uses "X" as the debounce key, so devices sharing a
        // name share one pending task.
        if (StringUtils2.isEmpty(device.getGuid())) {
            guid = device.getName();
        } else {
            guid = device.getGuid();
        }
        // cancel(false) does not interrupt a task that has already started; such a task still
        // completes.
        ScheduledFuture<?> future = pendingFutures.get(guid);
        if (future != null) {
            // 取消同一设备上一次未执行的任务
            future.cancel(false);
        }

        future = scheduler.schedule(new Runnable() {
            @Override
            public void run() {
                handleDevice(device, withEnter, lastKeyNanos);
            }
        }, delay, TimeUnit.MILLISECONDS);

        // A zero-delay task is not stored, so the next key for the same device cannot cancel it.
        if (delay == 0) {
            // 不等了，直接做吧
            return;
        }

        pendingFutures.put(guid, future);
    }

    /**
     * 取出设备的待处理结果，并提交监控上报任务
     *
     * @param withEnter 扫码是否自带回车
     */
    private void handleDevice(HIDevice device, boolean withEnter, long lastKeyNanos) {
        PendingEvent result;
        synchronized (BaseKeyEventHandler.this) {
            result = takePending(device);
        }
        // When the subclass reports no finished scan, the device's buffered events are dropped
        // without any callback.
        if (result == null) {
            drainEvents(device);
            return;
        }

        ExtendInfo extendInfo = new ExtendInfo();
        extendInfo.hidevice = result.device;
        extendInfo.withEnter = withEnter;
        // Example: startNanos 1,000,000,000 and the last key at 1,180,000,000 give 180,000,000 ns,
        // stored as about 180 ms; the idle delay after the last key is not counted.
        long deltaNanos = lastKeyNanos - result.startNanos;
        extendInfo.duration = TimeUtils2.nanosToMillis(deltaNanos);

        // The monitor task goes onto the same scheduler, so onEvent reaches clients on that
        // thread.
        scheduler.execute(new MonitorTask(result.key, extendInfo));
    }

    /**
     * 在扫码线程中处理设备
     */
    abstract void onDevice(HIDevice device);

    /**
     * 处理扫码结果，在监控上报前调用
     */
    abstract void onEvent(String key, ExtendInfo extendInfo);

    /**
     * Returns the finished scan for the device, or null when there is none. It is called while
     * holding the handler's lock.
     */
    abstract PendingEvent takePending(HIDevice guid);

    /**
     * 是否需要跳过外部监控打点的步骤
     */
    protected boolean shouldSkipMonitor(String key){
        // The default skips reporting, so only subclasses that override this send scan monitoring
        // data.
        return true;
    }

    protected static class PendingEvent {
        final String key;
        final HIDevice device;
        final long startNanos;

        public PendingEvent(String code, HIDevice device, long startNanos) {
            this.key = code;
            this.device = device;
            this.startNanos = startNanos;
        }
    }

    /**
     * monitor上报任务
     */
    private class MonitorTask extends SafeRunnable {

        private String key;
        private ExtendInfo info;

        MonitorTask(String key, ExtendInfo info) {
            this.key = key;
            this.info = info;
        }

        @Override
        public void execute() {
            // 回调客户端接口, 尽量早通知出去
            onEvent(this.key, this.info);

            try {
                // Exceptions from rule matching, sampling or reporting are caught and logged here,
                // after onEvent has already run.
                String matchedRule = CodeRuleMatcher.matchCommonCodes(this.key);
                // 按采样结果上报扫码监控数据
                if (sampler.shouldSample()) {
                    // Leftover events are drained only when a sample is taken. Otherwise they stay
                    // in pendingEvents until a later sampled report, or until a handleDevice call
                    // that finds no pending result.
                    String remained = BaseKeyEventHandler.this.drainEvents(this.info.hidevice);
                    reportMonitor(key, info, matchedRule, remained);
                }

            } catch (Exception e) {
                HIDLog.e("BaseKeyEventHandler", "扫码埋点上报异常", e);
            }
        }

        private void reportMonitor(String code, ExtendInfo info, String matchedRule, String dropped) {
            // The skip check comes first, so nothing is reported, and no context is set, for
            // skipped codes.
            if ( BaseKeyEventHandler.this.shouldSkipMonitor(code)){
                return;
            }
            if (info == null || info.hidevice.getType() == null) {
                return;
            }

            if (info != null && info.hidevice != null && info.hidevice.getType() != null) {
                // A device type missing from monitorTypes leaves the context unset, but the scan
                // result is still reported.
                PeripheralDeviceEnum deviceType = monitorTypes.get(info.hidevice.getType());

                if (deviceType != null) {
                    // Context values are keyed by this task instance, the same object passed to
                    // reportScanResult.
                    ContextRegistry.putString(this, "puid", info.hidevice.getPuid());
                    ContextRegistry.putInt(this, "deviceType", deviceType.getType());
                    ContextRegistry.putString(this, "manufacturer", info.hidevice.getManufacturerName());
                    ContextRegistry.putString(this, "product", info.hidevice.getProductName());
                    ContextRegistry.putString(this, "brand", info.hidevice.getBrand());
                    ContextRegistry.putString(this, "model", info.hidevice.getModel());
                }
            }
            HidMonitorReporter.getInstance().reportScanResult(this, code, dropped, info.withEnter, info.duration, matchedRule);
        }
    }

}
