/*
 * Handles the expired-quota event by logging out and then showing a service-control dialog built
 * from the event's JSON message, instead of the plain notice. handle stores the event and runs the
 * shared gate and logout. show later parses that stored message on the main thread, maps it to a
 * ServiceControlVO and opens the dialog on the current FragmentActivity. The dialog's cancel
 * action starts a further logout, and its guide action opens the purchase page.
 */
package com.sankuai.ng.account.waiter.forceoff.handler;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.sankuai.ng.account.common.interfaces.IAccountLogoutModule;
import com.sankuai.ng.account.waiter.forceoff.bean.ServiceControlDialogBean;
import com.sankuai.ng.account.waiter.forceoff.bean.ServiceControlVO;
import com.sankuai.ng.account.waiter.init.AccountComponent;
import com.sankuai.ng.account.waiter.init.AccountTaskRunner;
import com.sankuai.ng.account.waiter.web.QuotaNotPurchasedActivity;
import com.sankuai.ng.account.waiter.widget.ServiceControlDialogFragment;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.event.AllQuotaExpiredEvent;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.commonutils.GsonUtils;

import io.reactivex.functions.Consumer;

/**
 * 套餐过期 事件处理的handler
 */
public class AllQuotaExpiredHandler extends BaseForceOffHandler<AllQuotaExpiredEvent> {
    private static final String TAG = "QuotaNotPurchasedEventHandler";

    /**
     * Holds the latest dialog shown; the guide-click callback reads its view data back from here,
     * and each new dialog replaces it.
     */
    private ServiceControlDialogFragment serviceControlDialog;

    /**
     * Set by handle and read by show, so show must run after handle.
     */
    private AllQuotaExpiredEvent allQuotaExpiredEvent;

    @Override
    public void handle(AllQuotaExpiredEvent event, boolean fromCmd) {
        // Stored before the gate, so a later show still has the event even when this call is
        // suppressed.
        this.allQuotaExpiredEvent = event;
        if (canDismiss()) {
            LogHelper.monitor(TAG, "强制退出 -> 对话框已经弹出");
            // 登录结束，重置登录状态
            UserCenter2.getInstance().setLoggedIn(false);
            return;
        }

        // Unlike the base handle, neither remaining path sets the logged-out flag or clears the
        // logged-in state. Both paths call logout and differ only in the log line.
        if (!UserCenter2.getInstance().isLoggedIn()) {
            LogHelper.monitor(TAG, "强制退出 -> 未登录");
            logout();
            return;
        }

        logout();
        LogHelper.monitor(TAG, "强制退出");
    }

    @Override
    public void show(Context context) {
        // The context argument is ignored; the dialog attaches to whatever activity is current
        // when this runs.
        addDisposable(AccountTaskRunner.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // When parsing yields null, only a log line is written and no dialog appears.
                ServiceControlDialogBean serviceControlDialogBean =
                        GsonUtils.fromJson(allQuotaExpiredEvent.getMessage(), ServiceControlDialogBean.class);
                if (serviceControlDialogBean != null) {
                    showServiceControlDialog(buildServiceControlVO(serviceControlDialogBean));
                } else {
                    LogHelper.monitor(TAG, "解析失败");
                }
            }
        }));
    }

    /**
     * The back-to-login flag is always true here. A missing buy-steps link gives empty link text,
     * so the dialog shows without its guide row.
     */
    private ServiceControlVO buildServiceControlVO(ServiceControlDialogBean serviceControlDialogBean){
        ServiceControlDialogBean.Link buyStepsLink = serviceControlDialogBean.getBuyStepsLink();
        return new ServiceControlVO(
                buyStepsLink == null ? "" : buyStepsLink.getTitle(),
                buyStepsLink == null ? "" : buyStepsLink.getLink(),
                serviceControlDialogBean.getTitle(),
                serviceControlDialogBean.getContext(),
                true);
    }

    /**
     * 套餐过期弹窗
     *
     * @param serviceControlVO 服务管控展示所需字段
     */
    private void showServiceControlDialog(ServiceControlVO serviceControlVO) {

        FragmentActivity currentActivity = null;
        // Only a FragmentActivity can host the dialog fragment; any other activity, or none,
        // leaves currentActivity null and the dialog is skipped.
        if (ActivityUtils.getCurrentActivity() instanceof FragmentActivity) {
            currentActivity = (FragmentActivity) ActivityUtils.getCurrentActivity();
        }

        if (currentActivity == null) {
            LogHelper.monitor(TAG, "showDevicePointUnbindEventDialog " + "参数检测异常");
            return;
        }

        serviceControlDialog = new ServiceControlDialogFragment();
        serviceControlDialog.setServiceControl(serviceControlVO);
        // Captured for the guide callback, which launches the purchase page from the activity that
        // hosted the dialog.
        final FragmentActivity listenerActivity = currentActivity;
        serviceControlDialog.setListener(new ServiceControlDialogFragment.DialogActionListener() {
            @Override
            public void onCancel() {
                // 注销登陆结果回调
                Consumer<Boolean> consumer = new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        IAccountLogoutModule accountLogoutModule = ServiceLocator.getService(IAccountLogoutModule.class);
                        if (accountLogoutModule != null) {
                            accountLogoutModule.logoutWithType(5);
                        }
                    }
                };

                // Subscribes to the component's logout observable. When it emits, the logout
                // module, if registered, is asked for its type-5 logout; an error is only logged.
                AccountComponent.getInstance().createLogoutObservable().subscribe(consumer, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogHelper.monitor(TAG, "logout observable error: " + throwable);
                    }
                });
            }

            @Override
            public void onGuideClick() {
                // Dismissed before the null check, so a click closes the dialog even when no view
                // data is stored.
                serviceControlDialog.dismissAllowingStateLoss();
                if (serviceControlDialog.getServiceControl() == null) {
                    return;
                }
                // Passes the buy-steps link and the stored back-to-login flag, which
                // buildServiceControlVO sets to true.
                QuotaNotPurchasedActivity.show(serviceControlDialog.getServiceControl().getBuyStepsLink(),
                        listenerActivity,
                        serviceControlDialog.getServiceControl().isBackToLoginPage);
            }
        });
        serviceControlDialog.show(currentActivity.getSupportFragmentManager());

    }

    @Override
    protected String getHandlerName() {
        return "AllQuotaExpipedHandler";
    }


}
