/*
 * Bridges the waiter app's reset-password screen to the epassport ResetPasswordPresenter.
 * submitResetPassword reads the ticket and password from the map and hands them to the wrapped
 * presenter. Results come back through an adapter view, which reports the monitoring action, logs,
 * and forwards to this presenter's own view. detachView also detaches the wrapped presenter, so it
 * must run when the screen goes away.
 */
package com.sankuai.ng.account.waiter.forgot;

import android.support.v4.app.FragmentActivity;

import com.meituan.epassport.manage.forgot.contract.ResetPasswordContract;
import com.meituan.epassport.manage.forgot.presenter.ResetPasswordPresenter;
import com.sankuai.ng.account.waiter.epassport.EPassportErrorConverter;
import com.sankuai.ng.account.waiter.monitor.AccountAction;
import com.sankuai.ng.account.waiter.monitor.AccountMonitorHelper;
import com.sankuai.ng.account.waiter.solution.AccountException;
import com.sankuai.ng.account.waiter.solution.ExceptionCodeEnum;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.BasePresenter;

import java.util.Map;

public class ForgotResetPasswordPresenter extends BasePresenter<ForgotContract.ResetPasswordView> implements ForgotContract.ResetPasswordPresenter {

    public static final String TAG = "ForgotResetPasswordPresenter";

    /**
     * Built during field initialization, so getResetView runs before the constructor body;
     * resetView has no initializer of its own, so the adapter stored by that call is kept.
     */
    private ResetPasswordPresenter resetPresenter = new ResetPasswordPresenter(getResetView());

    private ResetPasswordContract.View resetView;

    @Override
    public void detachView() {
        super.detachView();
        if (resetPresenter != null) {
            resetPresenter.detach();
        }
    }

    @Override
    public void submitResetPassword(Map<String, String> params) {
        LogHelper.monitor(TAG, "重置密码");
        // Marks the start of the reset action; the adapter below closes it with reportAction on
        // success or with reportActionResult on failure.
        AccountMonitorHelper.reportActionOrStart(AccountAction.RESET_PASSWORD, true);
        // A missing key gives null, which is passed on unchanged to resetPasswordByTicket.
        String ticket = params.get("ticket");
        String password = params.get("password");
        resetPresenter.resetPasswordByTicket(ticket, password);
    }

    /**
     * Creates the adapter once and caches it in resetView; later calls return the same instance.
     */
    private ResetPasswordContract.View getResetView() {
        if (resetView != null) return resetView;
        resetView = new ResetPasswordContract.View() {
            @Override
            public void onResetSuccess() {
                AccountMonitorHelper.reportAction(AccountAction.RESET_PASSWORD);
                LogHelper.monitor(TAG, "重置密码 成功：");
                getView().onResetSuccess();
            }

            @Override
            public void onResetFailed(Throwable throwable) {
                // Maps the raw epassport error to an AccountException tagged RESET_PASSWORD; its
                // show message becomes the toast below.
                AccountException accountException = EPassportErrorConverter.convertToAccountException(throwable, ExceptionCodeEnum.RESET_PASSWORD);
                AccountMonitorHelper.reportActionResult(AccountAction.RESET_PASSWORD, accountException);
                LogHelper.monitor(TAG, "重置密码失败：", throwable);
                getView().dismissLoading();
                getView().showToast(accountException.getShowMessage());
            }

            @Override
            public FragmentActivity getHostActivity() {
                return getView().getActivity();
            }

            @Override
            public void showProgress() {
                getView().showLoading();
            }

            @Override
            public void hideProgress() {
                getView().dismissLoading();
            }
        };
        return resetView;
    }
}
