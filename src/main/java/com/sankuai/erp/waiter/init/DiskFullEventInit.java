/*
 * Shows a confirm dialog built from the nw_dialog_pos_disk_full string each time a DiskFullEvent
 * is posted on RxBus.
 */
package com.sankuai.erp.waiter.init;

import com.sankuai.erp.waiter.R;
import com.sankuai.ng.common.init.AbstractModuleInit;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.event.DiskFullEvent;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialogUtils;
import com.sankuai.ng.rxbus.RxBus;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

public class DiskFullEventInit extends AbstractModuleInit {
    private static final String TAG = "DiskFullEventInit";

    @Override
    public void init() {
        // observeOn the main thread because showing a dialog is UI work; the Disposable passed to
        // onSubscribe is not kept, so the subscription is never disposed from here.
        RxBus.getInstance().observe(DiskFullEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<DiskFullEvent>() {
            @Override
            public void onNext(@NonNull DiskFullEvent ev) {
                LogHelper.info(TAG, "弹出主POS空间满的提示");
                ConfirmDialogUtils.showConfirmDialog(ResourceUtils.getString(R.string.nw_dialog_pos_disk_full), null);
            }

            // Under Rx rules an error ends the subscription, after which no more dialogs appear;
            // here it is only logged as a warning.
            @Override
            public void onError(@NonNull Throwable e) {
                LogHelper.warn(TAG, e);
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }
        });
    }

    @Override
    public String getInitName() {
        return TAG;
    }
}
