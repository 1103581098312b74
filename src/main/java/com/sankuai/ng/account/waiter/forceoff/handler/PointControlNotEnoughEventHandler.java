/*
 * Handles the point-control-not-enough force-off event. handle stores the event and logs out, or
 * only clears the logged-in flag when a dialog from this handler is already showing. show later
 * builds a prompt from that stored event on the main thread. When the message parses as a
 * ServiceControlDialogBean, it drives a ServiceControlDialogFragment with cancel and buy-guide
 * actions; otherwise the raw message goes into a plain ConfirmDialog. show reads the event written
 * by handle, so handle must have run first, and canDismiss looks at whichever dialog fields have
 * been set.
 */
package com.sankuai.ng.account.waiter.forceoff.handler;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.sankuai.ng.account.common.interfaces.IAccountLogoutModule;
import com.sankuai.ng.account.waiter.forceoff.bean.ServiceControlDialogBean;
import com.sankuai.ng.account.waiter.forceoff.bean.ServiceControlVO;
import com.sankuai.ng.account.waiter.init.AccountComponent;
import com.sankuai.ng.account.waiter.init.AccountTaskRunner;
import com.sankuai.ng.account.waiter.web.QuotaNotPurchasedActivity;
import com.sankuai.ng.account.waiter.widget.ServiceControlDialogFragment;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.event.PointControlNotEnoughEvent;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialog;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.StringUtils;

import io.reactivex.functions.Consumer;

public class PointControlNotEnoughEventHandler extends BaseForceOffHandler<PointControlNotEnoughEvent> {
    private static final String TAG = "PointControlNotEnoughEventHandler";
    /**
     * Last event passed to handle; show reads its message, so it must be set before show runs.
     */
    private PointControlNotEnoughEvent event;
    /**
     * Plain dialog created by showNormalDialog; canDismiss checks it.
     */
    private ConfirmDialog dialog;
    /**
     * Fragment dialog created by showServiceControlDialog; each call replaces it with a new
     * instance.
     */
    private ServiceControlDialogFragment serviceControlDialog;

    @Override
    public void handle(PointControlNotEnoughEvent event, boolean isFirst) {
        this.event = event;
        // While either dialog is still on screen, only the logged-in flag is cleared and logout is
        // not called again.
        if (canDismiss()) {
            LogHelper.monitor(TAG, "强制退出 -> 对话框已经弹出");
            UserCenter2.getInstance().setLoggedIn(false);
        } else if (!UserCenter2.getInstance().isLoggedIn()) {
            LogHelper.monitor(TAG, "强制退出 -> 未登录");
            logout();
        } else {
            LogHelper.monitor(TAG, "强制退出");
            logout();
        }
    }

    @Override
    public boolean canDismiss() {
        // A null field counts as not showing, so this is false until one of the show paths has
        // created a dialog.
        return (dialog != null && dialog.isShowing()) || (serviceControlDialog != null && serviceControlDialog.isDialogShowing());
    }

    @Override
    public void show(Context context) {
        // The dialog work is posted to the main thread, and the returned handle is registered
        // through addDisposable. The dialogs attach to the current activity from ActivityUtils,
        // not to the passed context.
        addDisposable(AccountTaskRunner.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                ServiceControlDialogBean serviceControlDialogBean = GsonUtils.fromJson(event.getMessage(), ServiceControlDialogBean.class);
                // When fromJson yields null, the raw message is shown in the plain dialog instead.
                if (serviceControlDialogBean != null) {
                    showServiceControlDialog(buildServiceControlVO(serviceControlDialogBean));
                } else {
                    showNormalDialog(event.getMessage());
                }
            }
        }));
    }

    /**
     * A missing buy-steps link gives empty link text, so the dialog shows without its guide row.
     */
    private ServiceControlVO buildServiceControlVO(ServiceControlDialogBean serviceControlDialogBean) {
        ServiceControlDialogBean.Link buyStepsLink = serviceControlDialogBean.getBuyStepsLink();
        return new ServiceControlVO(buyStepsLink == null ? "" : buyStepsLink.getTitle(), buyStepsLink == null ? "" : buyStepsLink.getLink(),
                serviceControlDialogBean.getTitle(), serviceControlDialogBean.getContext(), true);
    }


    /**
     * Needs the current activity to be a FragmentActivity to host the fragment. Otherwise it logs
     * and returns, leaving serviceControlDialog as it was.
     */
    private void showServiceControlDialog(final ServiceControlVO serviceControl) {
        FragmentActivity mContext = null;
        if (ActivityUtils.getCurrentActivity() instanceof FragmentActivity) {
            mContext = (FragmentActivity) ActivityUtils.getCurrentActivity();
        }
        if (mContext == null) {
            LogHelper.monitor(TAG, "showDevicePointUnbindEventDialog 参数检测异常");
            return;
        }
        // The fragment is assigned to the field before it is shown, so canDismiss can see it.
        serviceControlDialog = new ServiceControlDialogFragment();
        serviceControlDialog.setServiceControl(serviceControl);
        // Effectively final copy so the anonymous listener can open the guide page on this
        // activity.
        FragmentActivity finalMContext = mContext;
        serviceControlDialog.setListener(new ServiceControlDialogFragment.DialogActionListener() {
            @Override
            public void onCancel() {
                // Cancel runs the component's logout observable. logoutWithType(5) is called for
                // every emitted value, true or false, but only when a logout module is registered.
                AccountComponent.getInstance().createLogoutObservable().subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean logoutSuccess) throws Exception {
                        IAccountLogoutModule logoutModule = ServiceLocator.getService(IAccountLogoutModule.class);
                        if (logoutModule != null) {
                            logoutModule.logoutWithType(5);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are only logged; no other logout path is tried.
                        LogHelper.monitor(TAG, "logout observable error: " + throwable);
                    }
                });
            }

            @Override
            public void onGuideClick() {
                // The dialog is dismissed before the null check, so it closes even when there is
                // no service control to open.
                serviceControlDialog.dismissAllowingStateLoss();
                if (serviceControlDialog.getServiceControl() == null) {
                    return;
                }
                // Opens the buy-steps page, passing along the back-to-login flag that was stored
                // on the service control.
                QuotaNotPurchasedActivity.show(serviceControlDialog.getServiceControl().getBuyStepsLink(), finalMContext,
                        serviceControlDialog.getServiceControl().isBackToLoginPage);
            }
        });
        serviceControlDialog.show(mContext.getSupportFragmentManager());
    }

    /**
     * Skipped with a log when there is no live current activity or the message is empty, so no
     * dialog field is set in that case.
     */
    public void showNormalDialog(String message) {
        Activity currentActivity = ActivityUtils.getCurrentActivity();
        if (currentActivity == null || currentActivity.isDestroyed() || currentActivity.isFinishing() || StringUtils.isEmpty(message)) {
            LogHelper.monitor(TAG, "强制退出 -> NormalDialog参数检测错误");
            return;
        }
        dialog = new ConfirmDialog(currentActivity);
        dialog.setConfirmTitle(message);
        dialog.setButtonMode(2);
        dialog.setTitleLeftAligned(true);
        dialog.setRightText("我知道了");
        // Acknowledging only dismisses the dialog; it triggers no logout, and canDismiss turns
        // false afterwards.
        dialog.setRightListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                LogHelper.monitor(TAG, "onClick");
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    @Override
    protected String getHandlerName() {
        return TAG;
    }

    @Override
    public void release() {

    }
}
