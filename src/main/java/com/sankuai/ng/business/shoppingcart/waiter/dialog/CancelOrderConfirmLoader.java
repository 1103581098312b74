/*
 * Shows a two-button confirmation dialog on the current top activity and turns the user's choice
 * into an RxJava Single: the left button emits false and the right button emits true. When the
 * message is empty or no suitable activity is on top, an errored Single is returned instead of
 * throwing, so callers handle every outcome through the same stream.
 */
package com.sankuai.ng.business.shoppingcart.waiter.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.sankuai.ng.business.shoppingcart.mobile.loader.SingleMessageLoader;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialog;
import com.sankuai.ng.commonutils.EmptyUtils;

import io.reactivex.Single;
import io.reactivex.subjects.SingleSubject;

public class CancelOrderConfirmLoader implements SingleMessageLoader {

    @Override
    @SuppressLint("CheckResult")
    public Single<Boolean> showMessageDialog(String content) {
        // An empty message fails at once, before any activity lookup or dialog creation.
        if (EmptyUtils.isEmptyObject(content)) {
            return Single.error(ApiException.builder().errorMsg("订单超限，内容为空，弹窗失败"));
        }
        Activity activity = ActivityUtils.getTopActivity();
        // ConfirmDialog is only built on a FragmentActivity; any other host, or none, gives an
        // errored Single and no dialog.
        if (activity == null || !(activity instanceof FragmentActivity)) {
            return Single.error(ApiException.builder().errorMsg("订单超限，弹窗失败"));
        } else {
            // The subject is handed back before any click happens; a SingleSubject emits only
            // once, so a click after the first cannot change the result.
            SingleSubject<Boolean> singleSubject = SingleSubject.create();
            ConfirmDialog confirmDialog = new ConfirmDialog(activity);
            confirmDialog.setConfirmTitle(content);
            confirmDialog.setLeftText("取消");
            confirmDialog.setRightText("继续下单");
            confirmDialog.setLeftListener(new DebouncedClickListener() {
                @Override
                public void onSafeClick(View v) {
                    singleSubject.onSuccess(Boolean.FALSE);
                }
            });
            confirmDialog.setRightListener(new DebouncedClickListener() {
                @Override
                public void onSafeClick(View v) {
                    singleSubject.onSuccess(Boolean.TRUE);
                }
            });
            confirmDialog.show();
            return singleSubject;
        }
    }
}
