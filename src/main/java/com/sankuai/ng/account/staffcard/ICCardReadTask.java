/*
 * Drives one card-reading session over the shared HID SDK. Starting a session registers this
 * object as the scan callback and enables the SDK, and it also opens the IC reader when the IC
 * flag is set. Each HID event is filtered by device type against the flags and then by status. An
 * event that settles nothing bumps a counter, and for IC reads it arms a timer that opens the
 * reader again after the interval. Success, failure or too many unsettled events ends the session
 * through destroy, and the result then goes to the ReadResultListener on the ThreadUtils
 * scheduler.
 */
package com.sankuai.ng.account.staffcard;

import com.sankuai.ng.account.logined.HidEventResult;
import com.sankuai.ng.common.hid.HidDeviceType;
import com.sankuai.ng.common.hid.HidEvent;
import com.sankuai.ng.common.hid.HidEventCallback;
import com.sankuai.ng.common.hid.HidManager;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.ThreadUtils;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import org.reactivestreams.Publisher;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 目前读取IC卡的策略是反复尝试读取 1500ms 检测判断，超过10次不读结束， 成功返回成功数据，或超过10次失败返回失败数据。
 */
public class ICCardReadTask implements HidEventCallback {


    public static final String TAG = "ReadICCardTask";
    /**
     * 反复尝试读取IC卡的间隔时间
     */
    private static long pingInterval = 1500;
    /**
     * Cap on unsettled HID events per session; schedulePing reports failure with status 6 once
     * waitTimes reaches it.
     */
    private static final int MAX_WAIT_TIMES = 10;
    /**
     * True between startPingAlive and destroy; start, onHidEvent, onSuccess and onFailure all
     * check it, so a result arriving after teardown is dropped.
     */
    private AtomicBoolean reading;

    /**
     * 尝试读卡的次数
     */
    private long waitTimes = 0;

    /**
     * Bit set of FLAG_IC and FLAG_ID chosen at start; destroy resets it to 0.
     */
    private int flags;
    /**
     * Bits 2 and 4; combine them with | to accept both kinds, e.g. FLAG_IC | FLAG_ID is 6.
     */
    public static final int FLAG_IC = 1 << 1;
    public static final int FLAG_ID = 1 << 2;

    public interface ReadResultListener {
        /**
         * 读取成功
         */
        void onSuccess(HidEventResult hidEventResult);

        /**
         * 读取失败
         */
        void onFailure(HidEventResult hidEventResult);
    }

    private ReadResultListener callback;
    /**
     * Pending re-read timer armed by schedulePing; null when none is armed.
     */
    private Disposable disposable;

    /**
     * Stored only for getListener; nothing in this class calls it.
     */
    private StaffCardCallback listener;


    ICCardReadTask(ReadResultListener callback) {
        reading = new AtomicBoolean(false);
        this.callback = callback;
    }

    /**
     * 开始读取IC或身份证,按照当前间隔时间
     */
    public void start(int flags) {
        startPingAlive(pingInterval, flags);
    }

    /**
     * Ignored while a session is running, so a second call cannot change the flags or the interval
     * mid-read.
     */
    public void startPingAlive(long interval, int flags) {
        LogHelper.monitor(TAG, "startPingAlive interval： " + interval + " isReading:" + reading);
        if (reading.get()) {
            return;
        }
        this.flags = flags;
        waitTimes = 0;
        // pingInterval is static, so this interval also applies to every other ICCardReadTask
        // instance.
        ICCardReadTask.pingInterval = interval;
        // Registers this object both as the single scan callback and in the callback list; destroy
        // undoes both.
        HidManager.getInstance().getHidSdk().setScanCallback(this);
        HidManager.getInstance().getHidSdk().setEnabled(true);
        HidManager.getInstance().getHidSdk().addScanCallback(this);
        reading.getAndSet(true);
        // Without FLAG_IC no device is opened here, and ID or magstripe results arrive only as HID
        // events.
        if (hasFlag(ICCardReadTask.FLAG_IC)) {
            readIcCard();
        }
    }

    /**
     * If opening the reader throws, a status-1 result is built and routed through handleResult,
     * which reports it as a failure.
     */
    private void readIcCard() {
        try {
            LogHelper.monitor(TAG, "readIcCardInfo");
            HidManager.getInstance().getHidSdk().openDevice(HidDeviceType.IC_READER);
        } catch (Throwable e) {
            LogHelper.error(TAG, "readIcCardInfo error ", e);
            HidEventResult errorHidEventResult = new HidEventResult();
            errorHidEventResult.setStatus(1)
                    .setErrorMsg("读取IC卡异常");
            handleResult(errorHidEventResult);
        }
    }

    /**
     * Cancels any armed timer first so at most one re-read is pending. It then either fails the
     * session once waitTimes reaches MAX_WAIT_TIMES or opens the IC reader again after call
     * milliseconds.
     */
    private void schedulePing(long call) {
        stopPingAlive();
        LogHelper.monitor(TAG, "startPing waitTimes： " + waitTimes);
        if (waitTimes >= MAX_WAIT_TIMES) {
            HidEventResult errorHidEventResult = new HidEventResult();
            errorHidEventResult.setStatus(6)
                    .setErrorMsg("未读取到卡信息，请检查是否已刷卡");
            onFailure(errorHidEventResult);
            return;
        }
        // The timer emits once after the delay, the flatMap runs readIcCard on that emission, and
        // subscribe() starts the chain.
        disposable = Flowable.timer(call, TimeUnit.MILLISECONDS)
                .flatMap(new Function<Long, Publisher<Boolean>>() {
                    @Override
                    public Publisher<Boolean> apply(Long aLong) throws Exception {
                        readIcCard();
                        return Flowable.just(true);
                    }
                })
                .subscribe();
    }

    /**
     * Does nothing when no timer is armed; the field is cleared after disposing.
     */
    public void stopPingAlive() {
        if (disposable != null && !disposable.isDisposed()) {
            LogHelper.monitor(TAG, "[stopPingAlive]");
            disposable.dispose();
            disposable = null;
        }
    }

    /**
     * 是否空闲。
     *
     * @return true为空闲，false不空闲。
     */
    public boolean isIdle() {
        return !reading.get();
    }

    /**
     * Clears flags and reading, unregisters and clears the scan callback, disables the SDK and
     * cancels the timer. The ReadResultListener stays set, so the same task can be started again.
     */
    public void destroy() {
        this.flags = 0;
        LogHelper.monitor(TAG, "destory");
        reading.getAndSet(false);
        HidManager.getInstance().getHidSdk().unregisterScanCallback(this);
        HidManager.getInstance().getHidSdk().setScanCallback(null);
        HidManager.getInstance().getHidSdk().setEnabled(false);
        stopPingAlive();
    }

    @Override
    public void onHidEvent(HidEvent event) {
        // Events arriving outside a session are dropped and the counter reset.
        if (!reading.get()) {
            LogHelper.error(TAG, "onHidEvent  " + event + " isReading = false");
            waitTimes = 0;
            return;
        }

        boolean consumed = false;
        // 2001 为开始读卡事件，不作为读取结果处理
        if (event.getEventCode() == 2001) {
            LogHelper.error(TAG, "onHidEvent  开始读卡，忽略这个状态" + event);
        } else {
            LogHelper.error(TAG, "onHidEvent  " + event);
            consumed = handleResult(HidEventResult.fromEvent(event));
        }

        // Counted for every event in a session, including the ignored 2001 start event. For
        // example, if nothing is consumed, the tenth event brings waitTimes to 10 and the
        // following schedulePing fails the session with status 6.
        waitTimes++;

        // A consumed event has already ended the session through destroy; only unsettled IC
        // sessions are polled again.
        if (!consumed && hasFlag(ICCardReadTask.FLAG_IC)) {
            schedulePing(pingInterval);
        }
    }

    /**
     * 处理返回来的结果，状态 2 为成功，1 和 5 为失败
     *
     * @return true为已处理，false未处理。
     */
    private boolean handleResult(HidEventResult hidEventResult) {
        // A result from a reader type that was not requested is reported unhandled (false), so the
        // session keeps waiting; ID and magstripe readers share FLAG_ID.
        if (hidEventResult.getEvent().getDeviceType() == HidDeviceType.IC_READER
                && !hasFlag(ICCardReadTask.FLAG_IC)) {
            LogHelper.monitor(TAG, "不支持ic，收到ic回调");
            return false;
        } else if ((hidEventResult.getEvent().getDeviceType() == HidDeviceType.ID_READER
                || hidEventResult.getEvent().getDeviceType() == HidDeviceType.MAGSTRIPE_READER)
                && !hasFlag(ICCardReadTask.FLAG_ID)) {
            LogHelper.monitor(TAG, "不支持id，收到id回调");
            return false;
        }

        if (hidEventResult.getStatus() == 2) {
            onSuccess(hidEventResult);
            return true;
        } else if (hidEventResult.getStatus() == 1
                || hidEventResult.getStatus() == 5) {
            onFailure(hidEventResult);
            return true;
        }

        // Any status other than 1, 2 or 5 is unhandled, so onHidEvent schedules another IC read.
        return false;
    }

    /**
     * Returns silently if the session already ended, so a late result is not delivered.
     */
    private void onSuccess(final HidEventResult hidEventResult) {
        if (!reading.get()) {
            LogHelper.monitor(TAG, "onSuccess -> isReading: " + reading);
            return;
        }
        LogHelper.monitor(TAG, "onSuccess -> event: " + hidEventResult);

        // destroy runs before the listener is called, so reading is already false and the listener
        // may start a new session at once.
        destroy();
        // Delivery moves onto the ThreadUtils scheduler instead of the thread that raised the HID
        // event.
        Single.just(hidEventResult)
                .subscribeOn(ThreadUtils.getScheduler())
                .subscribe(new Consumer<HidEventResult>() {
                    @Override
                    public void accept(HidEventResult hidEventResult) throws Exception {
                        if (callback != null) {
                            callback.onSuccess(hidEventResult);
                        }
                    }
                });
    }

    /**
     * Unlike destroy, it also drops both listeners, so a result still queued on the scheduler
     * finds callback null and is discarded.
     */
    public void release() {
        destroy();
        callback = null;
        listener = null;
    }

    private void onFailure(final HidEventResult hidEventResult) {
        if (!reading.get()) {
            LogHelper.monitor(TAG, "onFailure -> isReading: " + reading);
            return;
        }

        // Fills in a default message when the result has none, so every reported failure carries
        // text.
        if (EmptyUtils.isEmptyObject(hidEventResult.errorMsg)) {
            hidEventResult.setErrorMsg("未读取到卡信息，请检查是否已刷卡");
        }
        LogHelper.monitor(TAG, "onFailure -> : hidEventResult" + hidEventResult);

        destroy();
        Single.just(hidEventResult)
                .subscribeOn(ThreadUtils.getScheduler())
                .subscribe(new Consumer<HidEventResult>() {
                    @Override
                    public void accept(HidEventResult hidEventResult) throws Exception {
                        if (callback != null) {
                            callback.onFailure(hidEventResult);
                        }
                    }
                });
    }

    public void setListener(StaffCardCallback listener) {
        this.listener = listener;
    }

    public StaffCardCallback getListener() {
        return listener;
    }

    /**
     * True only when every bit of flag is set in flags; e.g. with flags 6, hasFlag(FLAG_IC) is
     * true since 2 & 6 == 2, and with flags 4 it is false.
     */
    public boolean hasFlag(int flag) {
        return (flag & flags) == flag;
    }
}
