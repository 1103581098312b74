/*
 * Collects keystrokes from keyboard-style scanners and card readers into one scan string and hands
 * each finished scan to a callback. handleKeyEvent filters events, then handleKeyboardEvent
 * appends each key-up character to the shared scanBuffer and queues the event. An Enter key
 * submits a ScanTask at once; any other key reschedules a delayed check that submits one after
 * delayMs with no further key. A ScanTask runs on scanExecutor, drains the queued events, trims
 * the consumed text from the buffer, calls the callback through performScanCheck and, when
 * sampled, reports the scan to monitoring.
 */
package com.sankuai.erp.hid;

import com.sankuai.erp.hid.bean.ExtendInfo;
import com.sankuai.erp.hid.bean.HIDevice;
import com.sankuai.erp.hid.bean.UnifiedKeyEvent;
import com.sankuai.erp.hid.callback.HIDeviceCallback;
import com.sankuai.erp.hid.constants.HIDeviceType;
import com.sankuai.erp.hid.log.HIDLog;
import com.sankuai.erp.hid.monitor.HidMonitorReporter;
import com.sankuai.erp.hid.util.SafeRunnable;
import com.sankuai.erp.hid.util.ThreadUtils2;
import com.sankuai.erp.hid.util.TimeUtils2;
import com.sankuai.erp.peripheral.monitor.ContextRegistry;
import com.sankuai.ng.business.common.monitor.bean.peripheral.PeripheralDeviceEnum;
import com.sankuai.peripheral.util.Samplers;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 键盘事件处理缓存方法
 *
 */
class BufferedKeyEventHandler implements KeyEventHandler{

    private static final String TAG = "KeyEventHandler";
    /**
     * Key char value meaning the key produced no character; such keys are skipped unless they are
     * Enter.
     */
    private static final char EMPTY_CHAR = 0;
    /**
     * Default quiet time in milliseconds after the last non-Enter key before the buffered text is
     * treated as a complete scan; replaced by setScanningDelayTime.
     */
    private static final long DEFAULT_DELAY_MS = 150;
    /**
     * Maps the handled device types to monitoring device kinds; reportMonitor skips any type
     * without an entry.
     */
    private static final Map<HIDeviceType, PeripheralDeviceEnum> deviceTypeMap = new HashMap<>();
    /**
     * Shared by all instances and tasks; its shouldSample result decides whether a given scan is
     * reported to monitoring.
     */
    private static final Samplers.Sampler rateLimiter = Samplers.timeWindow(1000, 1);

    /**
     * Stays false until start is called, so every event is rejected before that.
     */
    private boolean enabled;
    private long delayMs = DEFAULT_DELAY_MS;
    /**
     * True from the first key of a scan until performScanCheck resets it; its false-to-true change
     * marks the scan start and fires onDeviceAttached.
     */
    private AtomicBoolean deviceActive = new AtomicBoolean();
    /**
     * Characters of the scan in progress, appended on the input side and trimmed by ScanTask after
     * each dispatch.
     */
    private StringBuffer scanBuffer = new StringBuffer();
    private ExecutorService scanExecutor = ThreadUtils2.newExecutor("Scanning");
    private ScheduledExecutorService delayExecutor = ThreadUtils2.newScheduledExecutor("ScanningDelay");
    /**
     * Events of the scan in progress, guarded by synchronizing on the list itself and moved into a
     * ScanTask when it runs.
     */
    protected final LinkedList<UnifiedKeyEvent> pendingEvents = new LinkedList<>();

    /**
     * Pending timeout check from the last non-Enter key; cancelled and replaced on every new key.
     */
    private ScheduledFuture delayedCheck;
    /**
     * Taken when deviceActive turns true; ScanTask subtracts it from the end time to get the scan
     * duration.
     */
    private long scanStartNanos;
    private HIDevice currentDevice; // 当前输入设备
    private HIDeviceCallback callback;

    static {
        deviceTypeMap.put(HIDeviceType.IC_READER, PeripheralDeviceEnum.SCANNER_IC_READER);
        deviceTypeMap.put(HIDeviceType.ID_READER, PeripheralDeviceEnum.SCANNER_ID_READER);
        deviceTypeMap.put(HIDeviceType.MAGSTRIPE_READER, PeripheralDeviceEnum.SCANNER_MS_READER);
        deviceTypeMap.put(HIDeviceType.SCAN_GUN, PeripheralDeviceEnum.SCANNER_SCAN_GUN);
        deviceTypeMap.put(HIDeviceType.SCAN_WHITE_BOX, PeripheralDeviceEnum.SCANNER_WHITE_BOX);
    }

    /**
     * The dispatcher receives both the scan start through onDeviceAttached and the finished text
     * through onDeviceEvent.
     */
    BufferedKeyEventHandler(DeviceInputDispatcher callback) {
        this.callback = callback;
    }

    @Override
    public void setScanningDelayTime(long delay) {
        // Only checks scheduled after this call use the new delay; a check already scheduled keeps
        // the old one.
        delayMs = delay;
    }

    @Override
    public void start() {
        this.enabled = true;
    }

    @Override
    public void stop() {
        this.enabled = false;
    }

    /**
     * 按键事件处理
     * 1. 设备属性判断
     * 2. 设备是否开启
     * 3. 设备开启相应的规则操作
     * 4. 事件分发
     */
    @Override
    public boolean handleKeyEvent(UnifiedKeyEvent event) {
        // Events without a device or device type are refused with false.
        if (event == null || event.getHIDevice() == null || event.getHIDevice().getType() == null) {
            HIDLog.e(TAG, "handleKeyEvent param event is error");
            return false;
        }
        if (!enabled) {
            HIDLog.w(TAG, "handleKeyBoardKeyEvent -> invalid");
            return false;
        }
        // All five listed types take the same buffered path; any other type returns false.
        switch (event.getHIDevice().getType()) {
            // 扫码枪
            case SCAN_GUN:
            case SCAN_WHITE_BOX:
            case MAGSTRIPE_READER:
            case ID_READER:
            case IC_READER:
                return handleKeyboardEvent(event);
            default:
                return false;
        }
    }

    private boolean handleKeyboardEvent(UnifiedKeyEvent event) {
        if (callback == null) {
            HIDLog.w(TAG, "handleKeyBoardKeyEvent -> scan callback is null");
            return false;
        }
        // 只处理抬起事件(1)
        if (event.getAction() != 1) {
            return false;
        }
        // 66: 回车键
        if (event.getKeyCode() != 66 && event.getKeyChar() == EMPTY_CHAR) {
            // Keys with no character that are not Enter are swallowed: true is returned, but
            // nothing is buffered and no timer is touched.
            return true;
        }
        // The scan start is recorded before the first character is buffered, and the event is
        // queued before any task is submitted so the task can drain it.
        notifyDeviceActive(event.getHIDevice());
        appendChar(event.getKeyChar());
        synchronized (pendingEvents) {
            pendingEvents.add(event);
        }
        // Enter ends the scan immediately; any other key restarts the quiet-time timer. Example:
        // with the 150 ms default, keys at 0, 20 and 40 ms and no Enter yield one ScanTask at
        // about 190 ms.
        if (event.getKeyCode() == 66) {
            submitScan();
        } else {
            scheduleScanCheck();
        }
        return true;
    }

    /**
     * One finished scan: device, text and ExtendInfo are fixed when it is created, while the
     * queued events are taken only when it runs.
     */
    protected class ScanTask extends SafeRunnable {

        private HIDevice device;
        private String scanText;
        private ExtendInfo extendInfo;
        private final List<UnifiedKeyEvent> pendingEvents = new LinkedList<>();

        ScanTask(HIDevice device,String scanText,boolean withEnter,long endNanos) {
            this.device = device;
            this.scanText = scanText;
            this.extendInfo = new ExtendInfo();
            this.extendInfo.hidevice = device;
            this.extendInfo.withEnter = withEnter;
            // Duration runs from the first key of the scan to the Enter key, or to the last key
            // before the timeout.
            this.extendInfo.duration = TimeUtils2.nanosToMillis(endNanos - scanStartNanos);
        }

        @Override
        public void execute() {
            // Drains the handler's queue under its lock, so events queued after this point stay
            // for the next task.
            synchronized (BufferedKeyEventHandler.this.pendingEvents) {
                pendingEvents.addAll(BufferedKeyEventHandler.this.pendingEvents);
                BufferedKeyEventHandler.this.pendingEvents.clear();
            }
            // The callback is invoked before matching and reporting, so an exception in those
            // steps, caught below, cannot stop delivery.
            performScanCheck(device,scanText,extendInfo);

            try {
                // ruleResult is used only as a field of the monitor report.
                String ruleResult = CodeRuleMatcher.matchCommonCodes(scanText);
                // 满足一定条件的才上报监控
                if (rateLimiter.shouldSample()) {
                    reportMonitor(scanText, extendInfo, ruleResult);
                }
            } catch (Exception e) {
                // 扫码匹配和监控上报可靠性功能，不影响业务方
                HIDLog.e(TAG, "扫码埋点上报异常", e);
            }
        }

        private void reportMonitor(String scanText, ExtendInfo extendInfo, String ruleResult) {
            // Concatenates the monitor form of each event drained for this scan.
            StringBuilder builder = new StringBuilder();
            for (UnifiedKeyEvent event : pendingEvents) {
                builder.append(event.toMonitorString());
            }
            String events = builder.toString();
            if (extendInfo == null || extendInfo.hidevice.getType() == null ) {
                return;
            }
            HIDevice device = extendInfo.hidevice;
            if (device == null || device.getType() == null) {
                return;
            }
            PeripheralDeviceEnum pde = deviceTypeMap.get(device.getType());
            if (pde != null) {
                // Device attributes are put into ContextRegistry under this task before
                // reportScanResult is called with the same task.
                ContextRegistry.putString(this, "puid", device.getPuid());
                ContextRegistry.putInt(this, "deviceType", pde.getType());
                ContextRegistry.putString(this, "manufacturer", device.getManufacturerName());
                ContextRegistry.putString(this, "product", device.getProductName());
                ContextRegistry.putString(this, "brand", device.getBrand());
                ContextRegistry.putString(this, "model", device.getModel());
                HidMonitorReporter.getInstance().reportScanResult(this, scanText, events, extendInfo.withEnter, extendInfo.duration, ruleResult);
            }
        }
    }

    /**
     * 调用有两个地方
     * 1. 扫码并没有结束回车的时候
     * 2. 收到扫码枪回车的时候
     */
    private void performScanCheck(HIDevice device, String scanText, ExtendInfo extendInfo) {
        // Removes only the dispatched prefix, so characters typed after the task captured its text
        // survive for the next scan. Example: text "123" with buffer "1234" leaves "4"; a null or
        // longer text empties the buffer.
        if (scanText == null || scanText.length() > scanBuffer.length()) {
            scanBuffer.delete(0, scanBuffer.length());
        } else {
            scanBuffer.delete(0, scanText.length());
        }
        // Resets the scan so the next key counts as a new start, with a fresh start time and
        // another onDeviceAttached call.
        deviceActive.set(false);
        HIDLog.m(TAG, String.format("performScanCheck -> source puid = %s, source type = %s, result = %s, withEnter = %s, duration = %s",
                device.getPuid(), device.getType(), scanText, extendInfo.withEnter, extendInfo.duration));
        if (callback != null) {
            // A null text is delivered as an empty string.
            if (scanText == null) {
                callback.onDeviceEvent("", device, extendInfo);
            } else {
                callback.onDeviceEvent(scanText, device, extendInfo);
            }
        }
    }

    private void notifyDeviceActive(HIDevice device) {
        // compareAndSet lets only the first key of a scan record the start time and notify;
        // currentDevice is still updated on every key.
        if (deviceActive.compareAndSet(false, true) && callback != null) {
            scanStartNanos = System.nanoTime();
            callback.onDeviceAttached(device);
        }
        currentDevice = device;
    }

    private void appendChar(char keyChar) {
        // Reached for Enter too, which handleKeyboardEvent lets through even without a character;
        // empty chars are not stored.
        if (keyChar != EMPTY_CHAR) {
            scanBuffer.append(keyChar);
        }

    }

    private void submitScan() {
        // Cancels, without interrupting, a pending timeout check so the timer does not submit this
        // scan a second time.
        if (delayedCheck != null) {
            delayedCheck.cancel(false);
        }
        // Device and buffer text are captured now, when Enter arrives.
        scanExecutor.execute(new ScanTask(currentDevice,scanBuffer.toString(),true,System.nanoTime()));
    }

    /**
     * 提交检测
     */
    private void scheduleScanCheck() {
        if (delayedCheck != null) {
            delayedCheck.cancel(false);
        }
        // The time of this key, not the time the timer fires, becomes the scan end, so the delay
        // is not counted in the duration.
        final long lastKeyNanos = System.nanoTime();
        delayedCheck = delayExecutor.schedule(new SafeRunnable() {
            @Override
            public void execute() {
                // Device and buffer text are read when the timer fires, not when the key arrived.
                scanExecutor.execute(new ScanTask(currentDevice,scanBuffer.toString(),false,lastKeyNanos));
            }
        }, delayMs, TimeUnit.MILLISECONDS);
    }
}
