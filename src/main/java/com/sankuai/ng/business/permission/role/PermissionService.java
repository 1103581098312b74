/*
 * View-side service for the permission flow. showIllegal shows a toast built from a string
 * resource and the request message, and the loading hooks do nothing. upgradePermission shows a
 * non-cancelable notice dialog instead of a login, and a SingleSubject emits a denied role once
 * the user acknowledges it.
 */
package com.sankuai.ng.business.permission.role;

import android.view.View;

import com.sankuai.ng.business.permission.role.interfaces.IPermissionRoleViewSPI;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.annotation.ServiceInterface;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.common.utils.AppContext;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialog;
import com.sankuai.ng.commonutils.ToastUtils;

import io.reactivex.Single;
import io.reactivex.subjects.SingleSubject;

@ServiceInterface(key = "permission-role", interfaceClass = IPermissionRoleViewSPI.class)
public class PermissionService implements IPermissionRoleViewSPI {

    private static final String TAG = "PermissionService";

    @Override
    public void showIllegal(RequestContext request) {
        try {
            // Formatting or toast failures are logged and swallowed, so a denial toast never
            // throws to the caller.
            ToastUtils.show(String.format(AppContext.getInstance().getString(R.string.permission_tips) , request.getMessage()));
        } catch (Exception e) {
            LogHelper.logError(TAG, e);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public Single<PermissionRole> upgradePermission(final RequestContext context, final String fallbackName) {
        // The subject bridges the button callback to the returned Single; because the dialog is
        // not cancelable, it emits only when the right button is clicked.
        final SingleSubject<PermissionRole> subject = SingleSubject.create();
        // Dialog work is scheduled onto the Android main thread, so upgradePermission can be
        // called from any thread.
        io.reactivex.android.schedulers.AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
            @Override
            public void run() {
                final ConfirmDialog dialog;
                dialog = new ConfirmDialog(ActivityUtils.getTopActivity());
                dialog.setButtonMode(2);
                dialog.setCancelable(false);
                dialog.setConfirmTitle("当前账号不能应用此活动，若需继续操作，请在POS上操作");
                dialog.setRightText("我知道了");
                dialog.setRightListener(new DebouncedClickListener() {

                    @Override
                    public void onSafeClick(View v) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // Acknowledging the dialog always yields a denied, unresolved role with
                        // code 0.
                        subject.onSuccess(new PermissionRole(context, false, false, 0));
                    }
                });
                dialog.show();
            }
        });

        // Subscribers receive the result on the main thread.
        return subject.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }
}
