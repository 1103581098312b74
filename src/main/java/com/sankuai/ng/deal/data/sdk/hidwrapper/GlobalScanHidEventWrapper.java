/*
 * Wraps a KeyEventFilter for global scanning. Events the StickyCodeService cannot handle go
 * straight to the delegate, and so do events whose code is not the sticky one. A sticky event with
 * the check enabled switches the message buffer on, sets an empty code in the service and starts
 * the base class's delayed check; otherwise it is passed on. accept2 is forwarded to the delegate
 * unchanged.
 */
package com.sankuai.ng.deal.data.sdk.hidwrapper;

import com.sankuai.ng.common.hid.HidEvent;
import com.sankuai.ng.common.hid.KeyEventFilter;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.deal.data.sdk.MessageBuffer;
import com.sankuai.ng.rxbus.BusEvent;

public class GlobalScanHidEventWrapper extends BaseHidEventWrapper implements KeyEventFilter {
    private static final String TAG = "GlobalScanHidEventWrapper";

    private final KeyEventFilter delegate;

    public GlobalScanHidEventWrapper(KeyEventFilter delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean accept2(HidEvent event) {
        return delegate.accept2(event);
    }

    @Override
    public void handle(HidEvent event) {
        if (event == null) {
            LogHelper.error(TAG, "[method = onHidEvent]: hid 事件为null");
            return;
        }

        // 服务不处理该事件时，直接委托
        if (!stickyCodeService.canHandle(event)) {
            delegate.handle(event);
            return;
        }
        //不是黏码事件传入
        if (event.getEventCode() != STICKY_CODE_EVENT_ID) {
            dispatchToNext(event);
            return;
        }

        // 黏码事件处理
        MessageBuffer.getInstance().setActive(false);

        if (isStickyCodeEnabled()) {
            LogHelper.info(TAG, "黏码开关打开");
            // This private resetState does not override the base one. It enters sticky mode,
            // whereas the base class's resetState runs when the delayed check ends.
            resetState();
            rememberCode(event);
            scheduleDelayedHandling(event);
        } else {
            dispatchToNext(event);
        }
    }

    // ─── 子类实现 ───────────────────────────────────────────────────────────

    @Override
    void publishEvent(BusEvent event) {
        // 全局扫码场景不发布事件
    }

    @Override
    void dispatchToNext(HidEvent event) {
        delegate.handle(event);
    }

    @Override
    void onEnterStickyMode() {
        stickyCodeService.setCode("");
    }

    @Override
    void onExitStickyMode() {
        stickyCodeService.resetCode();
    }

    private void resetState() {
        MessageBuffer.getInstance().setActive(true);
        onEnterStickyMode();
    }
}
