/*
 * Process-wide singleton that forwards scan-callback registration and key-event dispatch to one
 * HidSdk supplied by init. Every forwarding method goes through getHidSdk, so calling any of them
 * before init throws IllegalArgumentException. Only the first non-null sdk passed to init is kept:
 * later calls return without replacing it, while a null argument is rejected on every call.
 */
package com.sankuai.ng.common.hid;

import com.sankuai.erp.hid.bean.UnifiedKeyEvent;
import com.sankuai.erp.hid.exception.HIDException;

import java.util.concurrent.atomic.AtomicBoolean;

public class HidManager {

    /**
     * Set once by init and never cleared, so the held HidSdk cannot be swapped for the rest of the
     * process's life.
     */
    private AtomicBoolean initialized = new AtomicBoolean();

    private HidSdk hidSdk;

    private HidManager() {
    }

    /**
     * The holder class defers creating the singleton until getInstance first touches it, and JVM
     * class initialization makes that creation happen exactly once.
     */
    private static class InstanceHolder {
        private static final HidManager instance = new HidManager();
    }

    public static HidManager getInstance() {
        return InstanceHolder.instance;
    }

    public void init(HidSdk hidSdk) {
        if (hidSdk == null) {
            throw new IllegalArgumentException("hidSdk is null");
        }
        if (initialized.get()) {
            return;
        }
        initialized.set(true);
        this.hidSdk = hidSdk;
    }

    public HidSdk getHidSdk() {
        if (!initialized.get()) {
            throw new IllegalArgumentException("must init first");
        }
        return this.hidSdk;
    }

    /**
     * 注册扫码回调
     */
    public void registerScanCallback(ScanCallback2 scanCallback) {
        getHidSdk().registerScanCallback(scanCallback);
    }

    /**
     * 解除扫码回调
     */
    public void unregisterScanCallback(ScanCallback2 scanCallback) {
        getHidSdk().unregisterScanCallback(scanCallback);
    }

    /**
     * 设置事件分发器
     *
     * @param keyEventListener 新设置的事件分发器
     */
    @Deprecated
    public void setKeyEventListener(KeyEventListener keyEventListener) {
        getHidSdk().setKeyEventListenerLegacy(keyEventListener);
    }

    /**
     * 给sdk中注册的所有consumer分发事件
     * @return true代表被拦截了，不需要下传视图层
     */
    public boolean dispatchKeyEvent(UnifiedKeyEvent keyEvent) throws HIDException {
        return getHidSdk().dispatchKeyEvent(keyEvent);
    }

    /**
     * 消费KeyEvent
     */
    public boolean consumeKeyEvent(UnifiedKeyEvent keyEvent) throws HIDException {
        return getHidSdk().consumeKeyEvent(keyEvent);
    }

    public void feedKeyEvent(UnifiedKeyEvent keyEvent) throws HIDException {
        getHidSdk().consumeKeyEvent(keyEvent);
    }

}
