/*
 * Sends a change-password request and reports its outcome to an MVP view. changePassword posts
 * both passwords on an IO thread and delivers results on the main thread, where three small action
 * classes route termination, success and failure back into this presenter. Each callback checks
 * isActive before touching the view, because stop nulls the view while clearing the shared
 * subscription set.
 */
package com.meituan.epassport.manage;

import android.support.v4.app.FragmentActivity;

import com.meituan.epassport.base.Lifecycle2;
import com.meituan.epassport.base.MvpView;
import com.meituan.epassport.base.extra.InputUtils;
import com.meituan.epassport.base.network.model.EPassportApiResponse;
import com.meituan.epassport.base.network.model.NormalResponse;
import com.meituan.epassport.base.utils.ToastUtils;
import com.meituan.epassport.manage.network.ManagerApiService;

import java.util.HashMap;

public class ChangePasswordPresenter implements Lifecycle2 {
    private rx.subscriptions.CompositeSubscription subscriptions;
    private MvpView<EPassportApiResponse<NormalResponse>> view;

    public ChangePasswordPresenter(MvpView<EPassportApiResponse<NormalResponse>> mvpView) {
        this.view = mvpView;
        this.subscriptions = new rx.subscriptions.CompositeSubscription();
    }

    public void changePassword(String oldPassword, String newPassword) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("oldPassword", oldPassword);
        hashMap.put("newPassword", newPassword);
        // The doOnTerminate hook runs after the success item and before an error is delivered, so
        // the loader is hidden on either path; the subscription is kept so start or stop can
        // cancel it.
        this.subscriptions.add(ManagerApiService.getInstance().resetPassword(hashMap).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).doOnTerminate(new HideLoadingAction(this)).subscribe(new ChangePasswordSuccessAction(this), new ChangePasswordErrorAction(this)));
    }

    final void hideLoading() {
        if (isActive()) {
            this.view.hideLoading();
        }
    }

    void onChangePasswordSuccess(EPassportApiResponse ePassportApiResponse) {
        if (isActive()) {
            this.view.hideLoading();
            this.view.onDataLoaded(ePassportApiResponse);
        }
    }

    void onChangePasswordError(Throwable error) {
        if (isActive()) {
            this.view.hideLoading();
            FragmentActivity activity = this.view.getActivity();
            // Every failure, whatever its type, gets the same network-unavailable message.
            ToastUtils.showToast(activity, activity.getString(R.string.epassport_network_unavailable_please_check));
        }
    }

    // Cancels pending requests and hides the loading indicator.
    @Override
    public void start() {
        this.subscriptions.clear();
        this.view.hideLoading();
    }

    @Override
    public void stop() {
        this.subscriptions.clear();
        this.view = null;
    }

    @Override
    public boolean isActive() {
        return InputUtils.isActivityAlive(this.view);
    }
}
