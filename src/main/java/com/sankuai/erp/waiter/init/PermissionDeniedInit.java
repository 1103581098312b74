/*
 * Listens on RxBus for PermissionDeniedEvent, moves each event to the main thread and shows a
 * confirm dialog with a fixed text from the resources. The event's contents are not used. The
 * Disposable is not kept, so nothing here ends the subscription.
 */
package com.sankuai.erp.waiter.init;

import com.sankuai.erp.waiter.R;
import com.sankuai.ng.common.init.AbstractModuleInit;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.event.PermissionDeniedEvent;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialogUtils;
import com.sankuai.ng.rxbus.RxBus;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

public class PermissionDeniedInit extends AbstractModuleInit {
    private static final String TAG = "PermissionInit";

    @Override
    public void onInit() {
        RxBus.getInstance()
                .observe(PermissionDeniedEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Object o) {
                        // The raw Observer receives Object, so the value is cast back to the type
                        // that was passed to observe.
                        PermissionDeniedEvent event = (PermissionDeniedEvent) o;

                        showPermissionDeniedDialog(event);
                    }

                    // The event parameter is not read. The dialog always shows the
                    // nw_dialog_permission_denied string.
                    public void showPermissionDeniedDialog(@NonNull PermissionDeniedEvent event) {
                        LogHelper.info(TAG, "弹出无权限的提示");
                        // 弹出无权限的提示
                        ConfirmDialogUtils.showConfirmDialog(
                                ResourceUtils.getString(R.string.nw_dialog_permission_denied), null);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Errors are only logged. Under RxJava's contract the stream ends after
                        // onError, so later events would not reach this observer.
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
