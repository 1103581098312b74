/*
 * Shared machinery for wrappers that check scanner (HID) events for sticky codes. A subclass calls
 * rememberCode, which shifts the last content into previousCode and stores the new one in
 * currentCode, and then calls scheduleDelayedHandling. After delayMillis, that method either
 * blocks the scan, reporting it and showing a toast, when two different sticky card numbers were
 * seen, or passes the event on through dispatchToNext. resetState then clears the codes and the
 * pending flag, and notifies the subclass hook, the message buffer and event listeners that
 * checking has ended.
 */
package com.sankuai.ng.deal.data.sdk.hidwrapper;

import com.sankuai.ng.common.hid.HidEvent;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.commonutils.rx.WeakDisposable;
import com.sankuai.ng.deal.data.sdk.HidDeviceInfo;
import com.sankuai.ng.deal.data.sdk.MessageBuffer;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.event.StickyCodeCheckEvent;
import com.sankuai.ng.deal.data.sdk.helper.OnlinePayStickyCodeHelper;
import com.sankuai.ng.deal.data.sdk.service.StickyCodeService;
import com.sankuai.ng.rxbus.BusEvent;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public abstract class BaseHidEventWrapper {
    private static final String TAG = "BaseHidEventWrapper";

    protected String previousCode = "";
    protected String currentCode = "";

    /**
     * Set while one delayed check is waiting. Sticky events arriving during that window only
     * update the code pair, so the check compares the latest two codes but passes on or blocks the
     * event that opened the window.
     */
    protected volatile boolean delayPending = false;
    /**
     * Read once, when the wrapper is constructed.
     */
    protected final int delayMillis = OnlinePayStickyCodeHelper.getInternalTime();

    protected final StickyCodeService stickyCodeService =
            ServiceLocator.getService(StickyCodeService.class);

    protected void rememberCode(HidEvent event) {
        previousCode = currentCode;
        currentCode = event.getContent();
    }

    /**
     * RxJava's delay runs the callback on its computation scheduler by default, so the callback
     * locks on this to keep its code comparison and resetState from interleaving with another call
     * to this method.
     */
    protected synchronized void scheduleDelayedHandling(HidEvent event) {
        if (!delayPending) {
            delayPending = true;
            addSubscription(Observable.just(event)
                    .delay(delayMillis, TimeUnit.MILLISECONDS)
                    .subscribe(e -> {
                        synchronized (this) {
                            // The scan is blocked only when both codes pass isStickyCardNumber and
                            // differ. Two different sticky numbers in one window are blocked; the
                            // same number seen twice is passed on.
                            if (OnlinePayStickyCodeHelper.isStickyCardNumber(previousCode)
                                    && OnlinePayStickyCodeHelper.isStickyCardNumber(currentCode)
                                    && !currentCode.equals(previousCode)) {
                                LogHelper.info(TAG, "[method = handleDelayStickyCode]:扫码设备出现黏码，阻断支付流程");
                                accept2(event);
                                ToastUtils.show("操作太快啦，请重试一下");
                            } else {
                                dispatchToNext(event);
                            }
                            resetState();
                        }
                    }));
        }
    }

    /**
     * Packs the incident into a HidDeviceInfo by reusing its fields: order id as the name, the
     * previous and current codes as path and serial number, the delay as connect time, and the
     * event's device name, puid and device type.
     */
    private void accept2(HidEvent event) {
        OnlinePayStickyCodeHelper.reportStickyCodeError(new HidDeviceInfo.Builder2()
                .setName(OrderDataCenter.getInstance().getOrderId())
                .setPath(previousCode)
                .setSerialNumber(currentCode)
                .setConnectTime(delayMillis)
                .setProduct(event.getDeviceName())
                .setManufacturer(event.getPuid())
                .setDeviceType(event.getDeviceType())
                .setRemark("在线扫码支付出现设备黏码情况，阻断支付流程")
                .build());
    }

    // ─── 资源管理 ───────────────────────────────────────────────────────────

    private CompositeDisposable subscriptions;

    public void disposeSubscriptions() {
        if (subscriptions != null && !subscriptions.isDisposed()) {
            subscriptions.dispose();
        }
    }

    /**
     * The container is created on first use, and every subscription is wrapped in WeakDisposable
     * unless it already is one. Once disposeSubscriptions has run, RxJava disposes anything added
     * later, so later delayed checks do not fire.
     */
    private void addSubscription(Disposable subscription) {
        if (subscriptions == null) {
            subscriptions = new CompositeDisposable();
        }
        Disposable disposable = subscription instanceof WeakDisposable
                ? subscription : new WeakDisposable(subscription);
        subscriptions.add(disposable);
    }

    // ─── 状态重置 ───────────────────────────────────────────────────────────

    protected boolean isStickyCodeEnabled() {
        return OnlinePayStickyCodeHelper.isGlobalCheckEnabled();
    }

    /**
     * The exit hook runs first and the pending flag is cleared last, so a new window can open only
     * after the codes are emptied.
     */
    private void resetState() {
        onExitStickyMode();
        MessageBuffer.getInstance().setActive(false);
        publishEvent(new StickyCodeCheckEvent(false));
        previousCode = "";
        currentCode = "";
        delayPending = false;
    }

    // ─── 子类实现 ───────────────────────────────────────────────────────────

    /** 发布事件 */
    abstract void publishEvent(BusEvent event);

    /** 将事件向下一级传递（委托给 delegate 或 listener） */
    abstract void dispatchToNext(HidEvent event);

    /** 进入黏码检测模式 */
    abstract void onEnterStickyMode();

    /** 退出黏码检测模式 */
    abstract void onExitStickyMode();

    /**
     * Event code that the subclasses treat as a sticky-code candidate; events with any other code
     * bypass the check.
     */
    public static final int STICKY_CODE_EVENT_ID = 2002;
}
