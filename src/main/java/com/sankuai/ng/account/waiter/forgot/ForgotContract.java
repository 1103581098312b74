/*
 * Declares the MVP pair for the reset-password step. The presenter submits the params map, and the
 * view is told of success and exposes its hosting FragmentActivity.
 */
package com.sankuai.ng.account.waiter.forgot;

import android.support.v4.app.FragmentActivity;

import com.sankuai.ng.common.mvp.LoadingView;
import com.sankuai.ng.common.mvp.Presenter;

import java.util.Map;

public interface ForgotContract {

    interface ResetPasswordPresenter extends Presenter<ResetPasswordView> {
        void submitResetPassword(Map<String, String> params);
    }

    interface ResetPasswordView extends LoadingView<ResetPasswordPresenter> {
        void onResetSuccess();

        FragmentActivity getActivity();
    }

}
