/*
 * Wraps a ScanCallback2 for online scan payment and holds it only through a weak reference. Events
 * whose code is not the sticky one go straight to the listener. A sticky event with the check
 * enabled posts StickyCodeCheckEvent(true) on RxBus and starts the base class's delayed check,
 * whose reset posts the matching false event; with the check disabled it is passed on. Both
 * sticky-mode hooks do nothing here.
 */
package com.sankuai.ng.deal.data.sdk.hidwrapper;

import com.sankuai.ng.common.hid.HidEvent;
import com.sankuai.ng.common.hid.ScanCallback2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.deal.data.sdk.bean.event.StickyCodeCheckEvent;
import com.sankuai.ng.rxbus.BusEvent;
import com.sankuai.ng.rxbus.RxBus;

import java.lang.ref.WeakReference;

public class OnlineScanHidEventWrapper extends BaseHidEventWrapper implements ScanCallback2 {
    private static final String TAG = "OnlineScanHidEventWrapper";

    private final WeakReference<ScanCallback2> listenerRef;

    public OnlineScanHidEventWrapper(ScanCallback2 listener) {
        this.listenerRef = new WeakReference<>(listener);
    }

    @Override
    public void accept2(HidEvent event) {
        if (event == null) {
            LogHelper.error(TAG, "[method = onHidEvent]: hid 事件为null");
            return;
        }

        // 非黏码事件直接委托给监听者
        if (event.getEventCode() != STICKY_CODE_EVENT_ID) {
            dispatchToNext(event);
            return;
        }

        // 黏码事件处理
        if (isStickyCodeEnabled()) {
            // Listeners learn that checking has started before the delay begins.
            publishEvent(new StickyCodeCheckEvent(true));
            rememberCode(event);
            scheduleDelayedHandling(event);
        } else {
            dispatchToNext(event);
        }
    }

    // ─── 子类实现 ───────────────────────────────────────────────────────────

    @Override
    void publishEvent(BusEvent event) {
        // A null event is ignored rather than posted.
        if (event != null) {
            RxBus.getInstance().post(event);
        }
    }

    @Override
    void dispatchToNext(HidEvent event) {
        ScanCallback2 listener = listenerRef.get();
        // Once the listener has been garbage-collected, events are dropped without any log.
        if (listener != null) {
            listener.accept2(event);
        }
    }

    @Override
    void onEnterStickyMode() {
        // 在线扫码场景无需处理
    }

    @Override
    void onExitStickyMode() {
        // 在线扫码场景无需处理
    }
}
