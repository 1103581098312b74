/*
 * Listens on RxBus for Code702Message events and, on the main thread, shows a confirm dialog with
 * the event's message over the top screen. Pressing the button goes through
 * TableModuleClickListener back to onDialogConfirmed. onDialogConfirmed routes the top activity to
 * "/table/main" with "extra_key_verify" set to false. The subscription is made once, in onInit.
 */
package com.sankuai.erp.waiter.init;

import android.app.Activity;
import android.view.View;

import com.sankuai.erp.waiter.R;
import com.sankuai.erp.waiter.init.network.interceptor.Code702ExceptionHandler.Code702Message;
import com.sankuai.ng.common.init.AbstractModuleInit;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialogUtils;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.waimai.router.common.DefaultUriRequest;
import com.sankuai.waimai.router.core.OnCompleteListener;
import com.sankuai.waimai.router.core.UriRequest;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

public class TableModuleInit extends AbstractModuleInit {

    private static final String logTag = "TableModuleInit";

    @Override
    public void onInit() {
        subscribeLockEvent();
    }

    /**
     * observeOn moves delivery to the main thread because every event leads to showing a dialog.
     */
    private void subscribeLockEvent() {
        RxBus.getInstance()
                .observe(Code702Message.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Object o) {
                        handleLockEvent((Code702Message) o);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Under RxJava rules an error ends this subscription, so after it no
                        // further lock events produce a dialog.
                        LogHelper.warn(logTag, e);
                    }

                    @Override
                    public void onComplete() {

                    }


                    public void handleLockEvent(@NonNull Code702Message event) {
                        LogHelper.info(logTag, "弹出被锁台的提示");
                        showLockedDialog(event);
                    }
                });
    }

    /**
     * The dialog is attached to whatever context is on top when the event arrives, and its single
     * button text comes from the nw_messages_button_i_know string resource.
     */
    private void showLockedDialog(Code702Message event) {
        ConfirmDialogUtils.showConfirmDialog(ActivityUtils.getTopContext(),
                event.getMessage(),
                ResourceUtils.getString(R.string.nw_messages_button_i_know),
                new TableModuleClickListener(this));
    }

    void onDialogConfirmed(View v) {
        navigateToMain();
    }

    /**
     * Needs a live top activity; without one the failure is logged, navigation is skipped and the
     * user stays on the current screen.
     */
    private void navigateToMain() {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) {
            LogHelper.error(logTag, "获取上下文为空");
            return;
        }

        // The main table route is started with "extra_key_verify" false, and its success or
        // failure is only logged.
        new DefaultUriRequest(activity, "/table/main")
                .putExtra("extra_key_verify", false)
                .onComplete(new OnCompleteListener() {
                    @Override
                    public void onSuccess(@NonNull UriRequest request) {
                        LogHelper.error(logTag, "跳转主页成功");

                    }

                    @Override
                    public void onError(@NonNull UriRequest request, int errorCode) {
                        LogHelper.error(logTag, "跳转主页失败");
                    }
                })
                .start();
    }

    @Override
    public String getInitName() {
        // The init name reuses the log tag "TableModuleInit".
        return logTag;
    }
}
