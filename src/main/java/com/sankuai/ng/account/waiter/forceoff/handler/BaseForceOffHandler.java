/*
 * Provides the shared force-off flow that event handlers extend. handle builds the notice text and
 * passes a gate that lets one force-off proceed until the flag is reset. It then clears the login
 * state and logs out through the logout module on the main thread. A successful logout registers
 * the handler as the force-off listener, and show displays the stored notice in a one-button
 * confirm dialog. Subclasses supply buildMessage and getHandlerName, and may replace handle, show
 * or logout.
 */
package com.sankuai.ng.account.waiter.forceoff.handler;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.sankuai.ng.account.common.interfaces.IAccountLogoutModule;
import com.sankuai.ng.account.waiter.forceoff.ForceOffHandler;
import com.sankuai.ng.account.waiter.init.AccountComponent;
import com.sankuai.ng.account.waiter.init.AccountTaskRunner;
import com.sankuai.ng.account.waiter.login.container.BaseLoginActivity;
import com.sankuai.ng.account.waiter.util.AccountHelper;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialog;
import com.sankuai.ng.rxbus.BusEvent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BaseForceOffHandler<T extends BusEvent> implements ForceOffHandler<T> {
    private static final String TAG = "BaseForceOffHandler";


    /**
     * Static, so one flag is shared by every handler instance: once a force-off proceeds, later
     * ones are suppressed until resetHandling clears it.
     */
    private static AtomicBoolean isHandling = new AtomicBoolean(false);

    /**
     * Collects this handler's pending main-thread tasks and logout subscriptions so release can
     * cancel them.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Written by handle and read by show; stays empty when buildMessage is not overridden.
     */
    String message = "";

    @Override
    public void handle(T event, boolean isUseSourceHandler) {
        // Built before the gate, so the text is updated even for a suppressed event.
        message = buildMessage(event);
        // A suppressed event still clears the logged-in state but skips the logged-out flag and
        // the logout.
        if (canDismiss()) {
            LogHelper.monitor(TAG, "强制退出 -> 对话框已经弹出");
            // 登录结束，重置登录状态
            UserCenter2.getInstance().setLoggedIn(false);
            return;
        }

        LogHelper.monitor(TAG, "强制退出");

        //设置登出标识
        AccountComponent.getInstance().setLoggedOut(true);
        // 登录结束，重置登录状态
        UserCenter2.getInstance().setLoggedIn(false);
        logout();
    }

    @Override
    public boolean canDismiss() {
        // Returns true (suppress) when a force-off is already in progress, when there is no live
        // current activity, or when a login screen is current. Only on the false path is the flag
        // claimed, so that call also marks the start of handling.
        if (isHandling.get()) {
            LogHelper.monitor(TAG, "isHandle = true");
            return true;
        }
        Activity currentActivity = ActivityUtils.getCurrentActivity();
        if (currentActivity == null || currentActivity.isDestroyed() || currentActivity.isFinishing()) {
            LogHelper.monitor(TAG, "currentActivity 获取异常");
            return true;
        }
        if (currentActivity instanceof BaseLoginActivity) {
            LogHelper.monitor(TAG, "currentActivity 处于当前页面");
            return true;
        }

        isHandling.set(true);
        return false;
    }

    public static void resetHandling() {
        isHandling.set(false);
    }

    @Override
    public void show(Context context) {
        if (context == null) {
            LogHelper.monitor(TAG, "强制退出 -> activity isDestory");
            return;
        }
        ConfirmDialog mConfirmDlg = new ConfirmDialog(context);
        mConfirmDlg.setConfirmTitle(message);
        mConfirmDlg.setButtonMode(2);
        mConfirmDlg.setTitleLeftAligned(true);
        mConfirmDlg.setRightText("我知道了");
        mConfirmDlg.setRightListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                LogHelper.monitor(TAG, "onClick");
            }
        });
        mConfirmDlg.show();
    }

    protected void logout() {

        // Posted to the main thread; the returned task handle is kept so release can cancel it
        // before it runs.
        addDisposable(AccountTaskRunner.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                IAccountLogoutModule accountLogoutModule = ServiceLocator.getService(IAccountLogoutModule.class);
                if (accountLogoutModule != null) {
                    Disposable disposable = accountLogoutModule.logoutWithType(4)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {
                                    LogHelper.monitor(TAG, "logout success ");
                                    // Registered only after a successful logout; on error the
                                    // handler is not registered.
                                    AccountHelper.setForceOffListener(BaseForceOffHandler.this);
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    LogHelper.monitor(TAG, "logout error " + throwable);
                                }
                            });
                    addDisposable(disposable);
                }
            }
        }));

    }

    @Override
    public void release() {
        // After disposal the composite stays disposed, so any later addDisposable call disposes
        // its argument at once.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
    }

    protected void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    protected String buildMessage(T event) {
        return "";
    }

    protected abstract String getHandlerName();
}
