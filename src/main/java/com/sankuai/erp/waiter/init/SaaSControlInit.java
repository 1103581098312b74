/*
 * Listens on RxBus for NeedBuyEvent and, on the main thread, shows a confirm dialog with the
 * event's error message. The subscription is never disposed here.
 */
package com.sankuai.erp.waiter.init;

import com.sankuai.ng.common.init.AbstractModuleInit;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.event.NeedBuyEvent;
import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialogUtils;
import com.sankuai.ng.rxbus.RxBus;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

public class SaaSControlInit extends AbstractModuleInit {
    private static final String TAG = "SaaSControlInit";

    @Override
    public void onInit() {

        RxBus.getInstance()
                .observe(NeedBuyEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Object o) {
                        // observe was given NeedBuyEvent.class, so the Object is cast back to that
                        // type.
                        NeedBuyEvent event = (NeedBuyEvent) o;

                        showControlDialog(event);
                    }

                    public void showControlDialog(@NonNull NeedBuyEvent event) {
                        LogHelper.info(TAG, "弹出管控状态的提示");
                        // The dialog text comes from the event's errMsg. The PermissionDeniedInit
                        // dialog, by contrast, always uses a fixed resource string.
                        ConfirmDialogUtils.showConfirmDialog(
                                event.getErrMsg(), null);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Errors are only logged. Under RxJava's contract no further events arrive
                        // after onError.
                        LogHelper.warn(TAG, e);
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }

    @Override
    public String getInitName() {
        return TAG;
    }
}
