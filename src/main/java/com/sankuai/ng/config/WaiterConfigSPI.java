/*
 * Reacts to config changes in the waiter app. apply either shows a blocking update prompt (remote
 * channel and source type 41) or pulls WAITER_UPDATE config on a pooled thread, pulling once more
 * if the version still lags the message's. start registers a singleton observer for
 * ConfigNotMatchEvent on RxBus and for foreground changes; while logged in, that observer shows
 * the prompt. The static pendingDialog flag and the weak dialogRef are shared by all these paths:
 * the prompt is deferred while the app is in the background and rebuilt on return, and its confirm
 * button opens ConfigProgressDialog.
 */
package com.sankuai.ng.config;

import android.content.Context;
import android.view.View;

import com.sankuai.ng.business.common.mobile.NetChannelManager;
import com.sankuai.ng.business.common.service.event.ServiceEventUtils;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.event.ConfigNotMatchEvent;
import com.sankuai.ng.common.service.annotation.ServiceInterface;
import com.sankuai.ng.common.threadpool.ThreadPools;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.common.utils.AppForegroundUtils;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialog;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.config.interfaces.IConfigSPI;
import com.sankuai.ng.config.widget.ConfigProgressDialog;
import com.sankuai.ng.rxbus.RxBus;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * @Description 点餐助手配置化变更
 */
@ServiceInterface(interfaceClass = IConfigSPI.class, key = "config-init")
public class WaiterConfigSPI implements IConfigSPI {
    private static final String TAG = "WaiterConfigSPI";

    /**
     * Set when a prompt was wanted while in the background, or when a visible prompt was dismissed
     * on going to the background. Cleared once showUpdateDialog runs in the foreground.
     */
    private static AtomicBoolean pendingDialog = new AtomicBoolean(false);
    /**
     * Held weakly, so this static field does not keep the dialog or its Activity reachable. It is
     * null until the first prompt is built.
     */
    private static WeakReference<ConfirmDialog> dialogRef;

    /**
     * 注册消息监听
     */
    @Override
    public void start() {
        // register() is guarded by an AtomicBoolean, so repeated start() calls add the RxBus
        // subscription and the foreground listener only once.
        ConfigEventObserver.INSTANCE.register();
        try {
            ConfigWebSocketClient2.getInstance().register();
            LogHelper.info(TAG, "配置WS监听启动");
        } catch (Exception e) {
            LogHelper.logError(TAG, e);
        }
    }

    /**
     * Does nothing, so the listeners added by start stay registered.
     */
    @Override
    public void stop() {

    }

    @Override
    public void apply(final ConfigExtParam param, final boolean needUpdate) {
        // Compares the source type with 41 as given. The prompt's wording later checks a different
        // value, AppInfo.clientId against 58.
        boolean isForeServiceWaiter = ServiceEventUtils.getSourceType() == 41;
        // 远程通道且类型为41时弹出提示
        if (NetChannelManager.getInstance().isRemoteChannel() && isForeServiceWaiter) {
            // On this path no config is pulled and no login check is made. A pull happens only if
            // the user confirms and ConfigProgressDialog opens.
            ThreadUtils.getScheduler().scheduleDirect(new Runnable() {
                @Override
                public void run() {
                    showUpdateDialog();
                }
            });
        } else {
            // 拉取配置
            ThreadPools.newPooledExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    syncConfig(param, needUpdate);
                }
            });
        }
    }

    /**
     * 同步配置
     */
    private void syncConfig(ConfigExtParam param, boolean needUpdate) {
        // Both callbacks log and report. An error ends the flow with no retry, while completion
        // may start a single follow-up pull.
        ConfigSyncManager.getInstance().syncConfig(ConfigSyncType.WAITER_UPDATE, param).subscribe(Functions.emptyConsumer(), new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogHelper.warn(TAG, "handleMessage syncConfig onError " + param, throwable);
                ConfigUpdateReporter.reportError("POS处理WS消息失败", param, throwable);

            }
        }, new Action() {
            @Override
            public void run() throws Exception {
                LogHelper.info(TAG, "handleMessage syncConfig onComplete " + param);
                ConfigUpdateReporter.report("POS处理WS消息完毕", param);
                // Passing false to the recursive call below caps it at one extra pull. For
                // example, if cv is 10 and msgCv is 12 after the first pull, one more pull runs;
                // if that one also ends below 12, nothing further happens.
                if (!needUpdate) {
                    return;
                }
                // 版本仍低于消息版本时再处理一次
                if (ConfigVersion.getCurrentCv() < param.msgCv) {
                    LogHelper.warn(TAG, "handleMessage syncConfig cv=" + ConfigVersion.getCurrentCv() + "< msgCv=" + param.msgCv);
                    syncConfig(param, false);
                    ConfigUpdateReporter.reportWithDesc("POS再处理一次WS消息", "再处理 cv=" + ConfigVersion.getCurrentCv() + "< msgCv=" + param.msgCv, param);
                }
            }
        });
    }

    /**
     * 监控消息强提示
     */
    private static class ConfigEventObserver implements AppForegroundUtils.ForegroundListener, Observer {
        /**
         * One shared instance. register() attaches it both to the bus and to foreground changes.
         */
        static final ConfigEventObserver INSTANCE = new ConfigEventObserver();

        /**
         * Keeps register() to a single subscription for the lifetime of the process.
         */
        private AtomicBoolean registered = new AtomicBoolean(false);

        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onNext(Object event) {
            // The cast relies on observe(ConfigNotMatchEvent.class) delivering only that type. The
            // event's contents are never read.
            onConfigNotMatch((ConfigNotMatchEvent) event);
        }

        /**
         * Bus errors are ignored. Under RxJava rules the subscription ends after onError, and
         * registered stays true, so register() won't subscribe again.
         */
        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onComplete() {

        }

        /**
         * 注册配置变更的消息监听，首先是来自 rxbus 分发 {@link ConfigNotMatchEvent} 其次是来自注册的前后台回调 {@link AppForegroundUtils.ForegroundListener}
         */
        void register() {
            // getAndSet makes the check and the mark one atomic step, so concurrent calls
            // subscribe only once. Events are observed on the Android main thread.
            if (!registered.getAndSet(true)) {
                RxBus.getInstance().observe(ConfigNotMatchEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(this);
                AppForegroundUtils.addListener(this);
            }
        }

        /**
         * 收到配置变更消息，处理
         */
        public void onConfigNotMatch(final ConfigNotMatchEvent event) {
            try {
                // Events that arrive while logged out are dropped, not marked pending, because
                // only showUpdateDialog sets pendingDialog.
                if (UserCenter2.getInstance().isLoggedIn()) {
                    showUpdateDialogSafely();
                }
            } catch (Exception e) {
                LogHelper.logError("ConfigInitService", e);
            }
        }

        /**
         * 前后台切换回调
         * 1. 回到前台时，若有待展示的弹窗且已登录，则展示弹窗。
         * 2. 切到后台时手动消掉弹窗
         */
        @Override
        public void onForegroundChanged(boolean active) {

            // Rebuilds the prompt on return to the foreground only when one was deferred and the
            // user is logged in.
            if (active && pendingDialog.get() && UserCenter2.getInstance().isLoggedIn()) {
                showUpdateDialogSafely();
            }
            // Going to the background first records a visible dialog in pendingDialog and then
            // dismisses it, so it comes back on return. A dialog that was already hidden is
            // dismissed without setting the flag.
            if (!active) {
                if (dialogRef != null) {
                    ConfirmDialog dialog = dialogRef.get();
                    if (dialog != null) {
                        if (dialog.isShowing()) {
                            pendingDialog.set(true);
                        }
                        try {
                            dialog.dismiss();
                        } catch (Exception e) {
                            LogHelper.error(TAG, "dialog auto hide", e);
                        }
                    }
                }
            }
        }
    }

    /**
     * Used by the observer paths so an exception from dialog code is logged instead of reaching
     * the RxBus subscriber or the foreground callback. apply calls showUpdateDialog directly
     * instead.
     */
    private static void showUpdateDialogSafely() {
        try {
            showUpdateDialog();
        } catch (Exception e) {
            LogHelper.error(TAG, "showBlockDialog", e);
        }
    }

    /**
     * 展现消息强提示，这里包括拉配置Loading页面
     */
    private static void showUpdateDialog() {
        // The background check comes first, so the dialog is built later from onForegroundChanged.
        boolean active = AppForegroundUtils.isForeground();
        if (!active) {
            pendingDialog.set(true);
            LogHelper.warn(TAG, "点餐助手不在前台，跳过弹窗");
            return;
        }
        // Clearing the flag before the duplicate check means a request absorbed by an already open
        // dialog leaves nothing pending.
        pendingDialog.set(false);
        if (dialogRef != null && dialogRef.get() != null) {
            // Reuses the existing dialog only when it is showing and owned by the current top
            // Activity. If a progress pull is also on screen, the second-check flag is set instead
            // of opening another prompt.
            if (dialogRef.get().isShowing() && dialogRef.get().getOwnerActivity() == ActivityUtils.getTopActivity()) {
                LogHelper.warn(TAG, "messageDialog is Open");
                if (ConfigProgressDialog.isProgressDialogShowing()) {
                    LogHelper.warn(TAG, "配置正在拉取，合并配置拉取");
                    ConfigProgressDialog.setSecondCheckRequired(true);
                }
                return;
            } else {
                // A dialog that is hidden or owned by another Activity is dismissed and replaced.
                // A failing dismiss is only logged.
                try {
                    dialogRef.get().dismiss();
                } catch (Throwable ignore) {
                    LogHelper.warn(TAG, "关闭弹窗失败");
                }
            }
        }
        final Context activity = ActivityUtils.getTopActivity();
        // With no top Activity, no prompt appears and pendingDialog stays false, so this request
        // is not retried.
        if (activity == null) {
            LogHelper.warn(TAG, "activity为空，跳过弹窗");
            return;
        }
        LogHelper.info(TAG, "展示配置更新弹窗");
        // A clientId equal to 58 picks the first title and button text; any other value picks the
        // second pair.
        boolean isForeServiceWaiter = AppInfo.clientId == 58;
        String title = isForeServiceWaiter ? "商户刚刚更新了门店经营信息，请联系服务员为您处理！" : "主收银配置已更新，请重新获取配置";
        String rightText = isForeServiceWaiter ? "我是服务员，已知晓并继续处理" : "重新获取";
        final ConfirmDialog dialog = new ConfirmDialog(activity);
        dialog.setButtonMode(2);
        // Back presses and outside touches don't close the prompt.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setConfirmTitle(title);
        dialog.setRightText(rightText);
        // Confirm opens ConfigProgressDialog on the same Activity that hosts this prompt.
        dialog.setRightListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                new ConfigProgressDialog(activity).show();
            }
        });
        // Stored before show(), so later calls see this dialog for the duplicate and owner checks
        // above.
        dialogRef = new WeakReference<>(dialog);
        dialog.show();
    }

}
