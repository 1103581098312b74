/*
 * Handles VipLoginMessage events by showing a confirm dialog with the event's message over the top
 * screen. The dialog's button goes through ThirdMemberDialogClickListener to jumpToMain.
 * jumpToMain routes the top activity to "/table/main" with "extra_key_verify" false and hands the
 * outcome to ThirdMemberRouterCallback. The flow matches TableModuleInit's lock dialog, split into
 * separate classes.
 */
package com.sankuai.erp.waiter.init;

import android.app.Activity;
import android.view.View;

import com.sankuai.erp.waiter.R;
import com.sankuai.erp.waiter.init.network.interceptor.VipLoginExceptionHandler.VipLoginMessage;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialogUtils;
import com.sankuai.waimai.router.common.DefaultUriRequest;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

class ThirdMemberEventSubscriber implements Observer {
    final ThirdMemberEventInit owner;

    ThirdMemberEventSubscriber(ThirdMemberEventInit init) {
        owner = init;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onNext(@NonNull Object event) {
        // Each item is cast to VipLoginMessage, the type ThirdMemberEventInit subscribes with.
        showThirdMemberError((VipLoginMessage) event);
    }

    @Override
    public void onError(@NonNull Throwable e) {
        // Under RxJava rules no events arrive after onError, so later member errors show no
        // dialog.
        LogHelper.warn("ThirdMemberEventInit", e);
    }

    @Override
    public void onComplete() {
    }


    /**
     * Uses the context on top at event time, and a new ThirdMemberDialogClickListener per dialog.
     */
    public void showThirdMemberError(@NonNull VipLoginMessage event) {
        LogHelper.info("ThirdMemberEventInit", "拉取到三方会员订单异常，弹窗提示");
        ConfirmDialogUtils.showConfirmDialog(
                ActivityUtils.getTopContext(),
                event.getMessage(),
                ResourceUtils.getString(R.string.nw_messages_button_i_know),
                new ThirdMemberDialogClickListener(this)
        );
    }

    void jumpToMain(View v) {
        Activity activity = ActivityUtils.getTopActivity();
        // Without a top activity nothing is routed and the failure is only logged.
        if (activity == null) {
            LogHelper.error("ThirdMemberEventInit", "获取上下文为空");
            return;
        }
        // 跳转到主页
        new DefaultUriRequest(activity, "/table/main")
                .putExtra("extra_key_verify", false)
                .onComplete(new ThirdMemberRouterCallback(this))
                .start();
    }
}
