/*
 * Handles the main-cashier-switch event without logging out. It resets config sync, then either
 * stays silent, hands the event to the connect page, or shows a non-cancelable dialog. Clicking
 * the dialog's button stops device discovery, restarts the local-server connection flow with the
 * login-init source, and closes the dialog. Its gate comes from ForceOffManager rather than the
 * shared handling flag, and it never changes the login state.
 */
package com.sankuai.ng.account.waiter.forceoff.handler;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;

import com.sankuai.ng.account.waiter.connect.ConnectLocalServerActivity;
import com.sankuai.ng.account.waiter.connect.ConnectSourceType;
import com.sankuai.ng.account.waiter.connect.ConnectLocalServerManager;
import com.sankuai.ng.account.waiter.discover.DeviceDiscoverManager;
import com.sankuai.ng.account.waiter.forceoff.DialogActionManager;
import com.sankuai.ng.account.waiter.forceoff.ForceOffDialog;
import com.sankuai.ng.account.waiter.forceoff.ForceOffManager;
import com.sankuai.ng.account.waiter.forceoff.event.ConnectPageForceOffEvent;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.event.POSKickedOffEvent;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.config.interfaces.IConfigSyncServiceWaiter;
import com.sankuai.ng.rxbus.RxBus;

/**
 * 主收银切换通知等 处理的handler
 */
public class POSKickedOffHandler extends BaseForceOffHandler<POSKickedOffEvent> {
    private static final String TAG = "POSKickedOffEventHandler";

    @Override
    public void handle(POSKickedOffEvent event, boolean fromCmd) {
        message = buildMessage(event);

        // Runs before the gate, so config sync is reset even when the dialog is suppressed.
        stopConfigSync();
        if (canDismiss()) {
            LogHelper.monitor(TAG, "强制退出 -> 对话框已经弹出");
            // A suppressed event still stops device discovery.
            DeviceDiscoverManager.getInstance().stopDiscovery();
            return;
        }

        Activity activity = ActivityUtils.getCurrentActivity();
        // 处于连接页时交由连接页处理
        if (activity instanceof ConnectLocalServerActivity) {
            LogHelper.monitor(TAG, "在连接页");
            // 发布RxBus事件通知连接页
            RxBus.getInstance().post(new ConnectPageForceOffEvent());
            // Returning here means no dialog is shown from this handler and discovery is not
            // stopped.
            return;
        }

        LogHelper.monitor(TAG, "强制退出");

        // Re-read after the checks; a missing, destroyed or finishing activity ends handling
        // silently with no dialog.
        activity = ActivityUtils.getCurrentActivity();
        if (activity == null ||  activity.isDestroyed() || activity.isFinishing()) {
            LogHelper.monitor(TAG, "强制退出 -> activity isDestory");
            return;
        }

        show(activity);
    }

    @Override
    public boolean canDismiss() {
        return ForceOffManager.shouldSuppressDialog(false);
    }

    @Override
    public void show(Context context) {
        // The builder tag, derived from the handler name, keys the click listener in
        // DialogActionManager, so the listener is registered under the same tag the dialog is
        // shown with.
        ForceOffDialog.Builder builder = ForceOffDialog.newBuilder(getHandlerName())
                .setCancelable(false)
                .setRightButtonText("我知道了")
                .setMessage(message);
        DialogActionManager.getInstance().registerRightListener(builder.getTag(),
                new DialogActionManager.ClickListener() {
                    @Override
                    public void onClick(@Nullable ForceOffDialog dialog) {
                        // Unregistered before the reconnect steps run, so the listener is dropped
                        // even if those steps throw.
                        DialogActionManager.getInstance().removeListener(false, builder.getTag());
                        LogHelper.monitor(TAG, "onClick");
                        onDialogClick(dialog);
                    }
                });
        ForceOffDialog.show(context, builder);
    }

    private void onDialogClick(@Nullable ForceOffDialog dialog) {
        LogHelper.monitor(TAG, "onClick");
        Activity activity = ActivityUtils.getCurrentActivity();
        // Discovery is stopped and the source type is set to LOGIN_INIT before either connect
        // call, so the connection starts with that source.
        DeviceDiscoverManager.getInstance().stopDiscovery();
        ConnectLocalServerManager.getInstance().setConnectSourceType(ConnectSourceType.LOGIN_INIT);
        // With no current activity, the connection starts from ActivityUtils.getContext().
        // Otherwise the activity starts it for a result and the manager is marked connected.
        if (activity == null) {
            ConnectLocalServerManager.getInstance().connectLocalServer(ActivityUtils.getContext());
        } else {
            ConnectLocalServerManager.getInstance().startConnectForResult(activity);
            ConnectLocalServerManager.getInstance().setConnected(true);
        }

        // A null dialog is tolerated because the reconnect has already started; only a live dialog
        // is finished.
        if (dialog == null || dialog.isFinishing() || dialog.isDestroyed()) {
            return;
        }
        dialog.finish();
    }

    private void stopConfigSync() {
        // If no config sync service is registered, nothing is reset.
        IConfigSyncServiceWaiter configSyncService = ServiceLocator.getService(IConfigSyncServiceWaiter.class);
        if (configSyncService != null) {
            configSyncService.reset();
        }
    }
    @Override
    protected String buildMessage(POSKickedOffEvent event) {
        return "主收银发生切换，请重新连接主收银";
    }

    @Override
    protected String getHandlerName() {
        return "POSKickedOffEventHandler";
    }
}
