/*
 * Static entry point for the takeout SDK: it holds the injected main-thread scheduler, runs the
 * optional WmInitItem, starts and stops message handling, and keeps the current order-taking
 * policy. startHandleMsg and stopHandleMsg are driven by account events in WmModuleInit. The
 * policy is rebuilt on every start, and getPolicy creates it lazily if nothing has built it yet.
 */
package com.sankuai.ng.waimai.sdk.sdk;

import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.preference.PreferenceManager2;
import com.sankuai.ng.common.preference.Preferences2;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.waimai.sdk.msg.TodoOrderManager;
import com.sankuai.ng.waimai.sdk.msg.WmMsgCenterManager;
import com.sankuai.ng.waimai.sdk.msg.WmSocketClient;

import io.reactivex.Scheduler;
import io.reactivex.annotations.NonNull;

public final class WmSdk {
    private static final String TAG = "WM_LOG_Sdk";

    /**
     * Null until createPolicy runs; read only through getPolicy, which fills it on demand.
     */
    private static WmOrderTakingPolicy policy;

    private WmSdk() {
        throw new UnsupportedOperationException("u can't instantiate me");
    }

    /**
     * 由外部注入，提供主线程的 Scheduler，用于 observeOn 的调用。
     */
    @NonNull
    private static SchedulerProvider schedulerProvider = new SchedulerProvider() {
        @NonNull
        @Override
        public Scheduler getMainThreadScheduler() {
            // Default provider: any call made before setSchedulerProvider fails here, including
            // the observeOn calls in WmModuleInit and WmCommonServiceImpl.
            throw new UnsupportedOperationException("SchedulerProvider not set! " +
                    "Please first call WmSdk#setMainThreadScheduler");
        }
    };

    public static Scheduler getMainThreadScheduler() {
        return schedulerProvider.getMainThreadScheduler();
    }

    public static void setSchedulerProvider(@NonNull SchedulerProvider provider) {
        WmSdk.schedulerProvider = provider;
    }

    public static Preferences2 getPreferences() {
        return PreferenceManager2.getInstance().getDefault();
    }

    // -------------------------------------------------------------------------------------------
    // 外卖初始化/开启/停止

    public static void init() {
        initItems();
        LogHelper.warn(TAG, "init done.");
    }

    public static void startHandleMsg() {
        WmMsgCenterManager.getInstance().register();
        try {
            // A start failure thrown as IllegalStateException is only logged, so the policy and
            // the ready flag below are still set.
            WmSocketClient.getInstance().start();
        } catch (IllegalStateException ex) {
            LogHelper.logError(TAG, ex);
        }
        // Rebuilt on each start so the master-POS check is taken at that moment; the SDK is marked
        // ready only after this.
        createPolicy();
        WmSdkManager.getInstance().setReady(true);
        LogHelper.warn(TAG, "startHandleMsg done.");
    }

    public static void stopHandleMsg() {
        // Marked not ready first, before the message channels are torn down.
        WmSdkManager.getInstance().setReady(false);
        WmMsgCenterManager.getInstance().unregister();
        try {
            WmSocketClient.getInstance().stop();
            TodoOrderManager.getInstance().stop();
        } catch (IllegalStateException ex) {
            LogHelper.logError(TAG, ex);
        }
        LogHelper.warn(TAG, "stopHandleMsg done.");
    }

    private static void initItems() {
        WmInitItem impl = ServiceLocator.getService(WmInitItem.class);
        if (impl != null) {
            impl.init();
        }
    }

    // -------------------------------------------------------------------------------------------
    // Policy

    public static void createPolicy() {
        // 根据是否主 POS 选择不同的控制策略实现
        if (UserCenter2.getInstance8().isMasterPos()) {
            policy = new WmOrderTakingPolicy.AlwaysEnabledPolicy();
        } else {
            policy = new WmOrderTakingPolicy.SettingOrderTakingPolicy();
        }
    }

    private static void ensurePolicy() {
        // 保证任何时候缺少 policy 时都能先创建一个
        if (policy == null) {
            createPolicy();
        }
    }

    @NonNull
    public static WmOrderTakingPolicy getPolicy() {
        ensurePolicy();
        return policy;
    }

    /**
     * 由外部注入，提供主线程的 Scheduler
     */
    public interface SchedulerProvider {
        Scheduler getMainThreadScheduler();
    }
}
