/*
 * Base activity for mobile MVP screens. Before the base creation runs, it turns on hardware
 * acceleration when the remote Horn business config enables it and lists this class's simple name.
 * It then posts a login-lost event if the user is not logged in. After creation, and again from
 * setWatermarkVisible, it drives the test-environment service, but only when the watermark is
 * enabled and mock mode is on. For metrics it supplies a page name and a lazily cached page id,
 * and it reports monitoring ready only when both are non-empty.
 */
package com.sankuai.ng.business.common.mobile;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import com.sankuai.ng.account.common.interfaces.IWaiterTestEnvModule;
import com.sankuai.ng.business.common.horn.HornConfigCenter;
import com.sankuai.ng.business.common.service.event.LoginLostEvent;
import com.sankuai.ng.business.monitor.analysis.AnalysisUtils;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.MetricsWriter;
import com.sankuai.ng.common.mvp.Presenter;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.widget.mobile.base.MobileMvpActivity;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.rxbus.RxBus;

public abstract class BaseMobileMvpActivity<P extends Presenter> extends MobileMvpActivity<P> implements MetricsWriter {

    private String pageId;

    /**
     * A null window is skipped, and any exception from setFlags is logged rather than thrown, so
     * creation continues without acceleration.
     */
    private static void enableHardwareAccelerated(@Nullable Window window) {
        if (window != null) {
            try {
                window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            } catch (Exception ex) {
                LogHelper.logError("BaseMobileMvpActivity", ex);
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Every link is null-checked because the config may not be loaded yet. The match is a
        // substring test on the simple name, so a list "PayActivity,OrderActivity" enables both
        // OrderActivity and a class simply named Order.
        if(HornConfigCenter.getInstance() != null && HornConfigCenter.getInstance().businessConfig != null
                && HornConfigCenter.getInstance().businessConfig.enableHardware && !TextUtils.isEmpty(HornConfigCenter.getInstance().businessConfig.enableHardwareActivities)
                && HornConfigCenter.getInstance().businessConfig.enableHardwareActivities.contains(this.getClass().getSimpleName())){
            // This runs before super.onCreate, so the flag is already on the window when the base
            // class's creation work runs.
            enableHardwareAccelerated(getWindow());
        }
        super.onCreate(savedInstanceState);

        // The activity is not finished here; posting LoginLostEvent is the only reaction.
        // Subclasses opt out by overriding isCheckLoginStatus.
        if (isCheckLoginStatus() && !UserCenter2.getInstance().isLoggedIn()) {
            LogHelper.warn(this.getClass().getSimpleName(), "登陆状态丢失，重新跳转登录页");
            RxBus.getInstance().post(new LoginLostEvent());
        }
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        IWaiterTestEnvModule testEnvService = ServiceLocator.getService(IWaiterTestEnvModule.class);
        if (testEnvService != null) {
            // Resets the test environment before the base onPostCreate runs, and only for screens
            // that keep the watermark enabled.
            if (isWatermarkEnable() && testEnvService.isMockEnabled()) {
                testEnvService.resetEnv();
            }
        }
        super.onPostCreate(savedInstanceState);
    }

    public void setWatermarkVisible(boolean visible) {
        IWaiterTestEnvModule testEnvService = ServiceLocator.getService(IWaiterTestEnvModule.class);
        if (testEnvService == null) {
            return;
        }
        // When there is no service, or the watermark or mock mode is off, the visibility request
        // is ignored.
        if (isWatermarkEnable() && testEnvService.isMockEnabled()) {
            testEnvService.setDebugMode(visible);
        }
    }

    /**
     * Hook with a default of true; override it to skip the login check in onCreate.
     */
    protected boolean isCheckLoginStatus() {
        return true;
    }

    /**
     * Hook with a default of true; returning false stops both the env reset and the debug-mode
     * toggle.
     */
    protected boolean isWatermarkEnable() {
        return true;
    }

    /**
     * 页面名称，用于埋点上报；取 {@link #getCid()}，为空时不上报。
     */
    @Override
    public String getPageName2() {
        return getCid();
    }

    /**
     * Derived from this instance's identity on first use, then cached.
     */
    @Override
    public String getPageId() {
        // An empty or null id triggers the lookup, so identityKey runs once per instance and later
        // calls reuse the stored value.
        if (StringUtils.isEmpty(pageId)) {
            pageId = AnalysisUtils.identityKey(this);
        }
        return pageId;
    }

    @Override
    public boolean isMonitorReady() {
        // If getCid returns null or empty, the page is never reported as ready, whatever the page
        // id is.
        return !StringUtils.isEmpty(getPageName2()) && !StringUtils.isEmpty(getPageId());
    }

}
