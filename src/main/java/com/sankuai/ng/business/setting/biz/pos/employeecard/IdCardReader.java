/*
 * Listens to the HID SDK for card-read events and passes each card's text to a CardReadListener on
 * the app scheduler. start registers the scan callback and the device listener, marks the reader
 * active and begins an interval timer on the io scheduler that calls openReader. stop removes both
 * registrations, disposes the timer and clears the flag. Every error or read event restarts the
 * timer. A read from an unsupported device type also restarts it but never reaches the listener.
 */
package com.sankuai.ng.business.setting.biz.pos.employeecard;

import com.sankuai.ng.common.hid.DeviceStateListener;
import com.sankuai.ng.common.hid.HidDeviceType;
import com.sankuai.ng.common.hid.HidEvent;
import com.sankuai.ng.common.hid.HidManager;
import com.sankuai.ng.common.hid.ScanCallback2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.ThreadUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 读取员工卡（IC卡、身份证、磁条卡）内容，读卡期间每秒重新打开一次IC读卡器
 */

public class IdCardReader implements DeviceStateListener, ScanCallback2 {

    private static final String TAG = "IDICCardReader";

    private CardReadListener listener;
    private Disposable resetTimer;
    /**
     * Set by start and cleared by stop; scheduleReset reads it so that no timer is started once
     * the reader is stopped.
     */
    private boolean active = false;

    public void setListener(CardReadListener listener) {
        this.listener = listener;
    }

    public void start() {
        HidManager.getInstance().getHidSdk().registerScanCallback(this);
        HidManager.getInstance().getHidSdk().addDeviceStateListener((DeviceStateListener)this);
        active = true;
        scheduleReset();
    }

    private void scheduleReset() {
        // The old timer is disposed first, so repeated calls replace the timer instead of stacking
        // several.
        if (resetTimer != null && !resetTimer.isDisposed()) {
            resetTimer.dispose();
        }

        if (!active) {
            resetTimer = null;
            return;
        }

        // This is a repeating timer: the IC reader is reopened every second after scheduling.
        // It is restarted by start and by events in onHidEvent.
        resetTimer = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        openReader();
                    }
                });
    }

    /**
     * The timer is disposed but the field keeps the disposed handle; with active false, the next
     * scheduleReset sets it to null.
     */
    public void stop() {
        HidManager.getInstance().getHidSdk().removeDeviceStateListener((DeviceStateListener)this);
        HidManager.getInstance().getHidSdk().unregisterScanCallback(this);
        if (resetTimer != null && !resetTimer.isDisposed()) {
            resetTimer.dispose();
        }
        active = false;
    }

    /**
     * Failures to open are swallowed. The next timer tick makes another attempt.
     */
    public void openReader() {
        try {
            HidManager.getInstance().getHidSdk().openDevice(HidDeviceType.IC_READER);
        } catch (Throwable t) {
        }
    }

    @Override
    public void onDeviceStateChanged(HidDeviceType hdt, boolean connected) {
        // do nothing
    }

    @Override
    public void accept2(HidEvent hidEvent) {
        // 2003：外设回调异常；2002：读到卡数据
        if (hidEvent.getEventCode() == 2003) {
            LogHelper.info("{method = onHidEvent, 外设回调异常：}" + hidEvent.getMessage());
            scheduleReset();
        } else if (hidEvent.getEventCode() == 2002) {
            HidDeviceType hdt = hidEvent.getDeviceType();
            // Reads from any other device type are dropped without reaching the listener, after
            // the timer is restarted.
            if (hdt!=HidDeviceType.IC_READER && hdt!=HidDeviceType.ID_READER && hdt!=HidDeviceType.MAGSTRIPE_READER) {
                scheduleReset();
                LogHelper.info(TAG, "{method = onHidEvent, 设备类型不支持：deviceType = }" + hdt);
                return;
            }

            String text = hidEvent.getContent();
            // For IC cards with chip information, that name replaces getContent(); ID and
            // magstripe reads keep the raw content.
            if (hdt==HidDeviceType.IC_READER && hidEvent.getIcCardInformation()!=null) {
                text = hidEvent.getIcCardInformation().getDeviceName(); // the chip's UID
            }
            if (text != null) text = text.trim();
            if (listener != null) {
                // The listener is invoked on the ThreadUtils scheduler rather than on the thread
                // that delivered the HID event.
                Observable.just(text).observeOn(ThreadUtils.getScheduler())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String s) {
                                listener.onCardRead(s);
                            }
                        });
            }
            if (resetTimer != null && !resetTimer.isDisposed()) {
                resetTimer.dispose();
            }
            // Restarting after each read puts the next reopen a full second after this read
            // instead of on the old schedule.
            scheduleReset();
        }
    }

    public interface CardReadListener {
        void onCardRead(String text);
    }
}
