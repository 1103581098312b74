/*
 * Drives the SMS step of forgot-password: sendSms and verifySms delegate to an epassport
 * FindPasswordPresenter, whose callbacks arrive on a cached adapter view. A successful
 * verification yields the accounts bound to the mobile number. handleAccountInfo keeps only
 * accounts whose bgSources include this app's source id. It then toasts when none match, shows a
 * dialog when several match, or passes the single account's ticket and the mobile to the view's
 * resetPassword.
 */
package com.sankuai.ng.account.waiter.forgot;

import android.app.Dialog;
import android.support.v4.app.FragmentActivity;

import com.meituan.epassport.base.ParamsManager;
import com.meituan.epassport.manage.forgot.contract.FindPasswordContract;
import com.meituan.epassport.manage.forgot.model.AccInfo;
import com.meituan.epassport.manage.forgot.presenter.FindPasswordPresenter;
import com.sankuai.ng.account.waiter.R;
import com.sankuai.ng.account.waiter.epassport.EPassportErrorConverter;
import com.sankuai.ng.account.waiter.init.AccountComponent;
import com.sankuai.ng.account.waiter.monitor.AccountAction;
import com.sankuai.ng.account.waiter.monitor.AccountMonitorHelper;
import com.sankuai.ng.account.waiter.solution.AccountException;
import com.sankuai.ng.account.waiter.solution.ExceptionCodeEnum;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.common.posui.widgets.dialog.MessageDialog;
import com.sankuai.ng.common.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ForgotVerifySmsPresenter extends BasePresenter<ForgotVerifySmsContract.ForgotView> implements ForgotVerifySmsContract.VerifySmsPresenter {

    private static final String TAG = "ForgotVerifySmsPresenter";

    private FindPasswordPresenter smsPresenter;

    private FindPasswordContract.View verifyView;

    /**
     * Holds the mobile from the latest verifySms and, once a single account matches, its ticket;
     * this map is what the view receives.
     */
    private Map<String, String> smsParams = new HashMap<>();

    public ForgotVerifySmsPresenter() {
        // The wrapped presenter is bound to the adapter from getVerifyView, so each epassport
        // callback lands in the anonymous view below.
        smsPresenter = new FindPasswordPresenter(getVerifyView());
    }

    @Override
    public void detachView() {
        super.detachView();
        if (smsPresenter != null) {
            smsPresenter.onDestroy();
        }
    }

    @Override
    public void sendSms(String mobile) {
        AccountMonitorHelper.reportActionOrStart(AccountAction.SEND_SMS, true);
        LogHelper.monitor(TAG, "发送短信验证码 mobile:" + mobile);
        smsPresenter.sendSmsCode("86", mobile);
    }

    @Override
    public void verifySms(String mobile, String smsCode) {
        AccountMonitorHelper.reportActionOrStart(AccountAction.VERIFY_SMS, true);
        LogHelper.monitor(TAG, "验证短信验证码 mobile: " + mobile);

        // A fresh map per verification drops any ticket left from an earlier attempt before the
        // new mobile is stored.
        smsParams = new HashMap<>();
        smsParams.put("mobile", mobile);
        smsPresenter.verifySmsCode("86", mobile, smsCode);
    }


    private FindPasswordContract.View getVerifyView() {
        if (verifyView != null) return verifyView;
        verifyView = new FindPasswordContract.View() {
            @Override
            public void onQueryFailed(Throwable throwable) {
                // onQueryFailed is handled as the send failure and onSendFailed below as the
                // verify failure; each closes its own monitoring action with the converted error.
                AccountException accountException = EPassportErrorConverter.convertToAccountException(throwable, ExceptionCodeEnum.SEND_SMS_ERROR);
                AccountMonitorHelper.reportActionResult(AccountAction.SEND_SMS, accountException);
                LogHelper.error(TAG, "发送短信失败 ", throwable);
                getView().dismissLoading();
                getView().showToast(accountException.getShowMessage());
            }

            // showEmpty is the send-success callback here: it closes SEND_SMS, hides loading and
            // tells the view the code was sent.
            @Override
            public void showEmpty() {
                LogHelper.monitor(TAG, "短信发送成功");
                AccountMonitorHelper.reportAction(AccountAction.SEND_SMS);
                getView().dismissLoading();
                getView().onSendSmsSuccess();
            }

            @Override
            public void showAccounts(AccInfo accInfo) {
                AccountMonitorHelper.reportAction(AccountAction.VERIFY_SMS);
                LogHelper.monitor(TAG, "验证短信成功");
                handleAccountInfo(accInfo);
            }

            @Override
            public void onSendFailed(Throwable throwable) {
                AccountException accountException = EPassportErrorConverter.convertToAccountException(throwable, ExceptionCodeEnum.VERIFY_SMS_ERROR);
                AccountMonitorHelper.reportActionResult(AccountAction.VERIFY_SMS, accountException);
                LogHelper.error(TAG, "验证短信失败 -> ", throwable);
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
        return verifyView;
    }

    private void handleAccountInfo(AccInfo accInfo) {
        if (accInfo == null) return;
        String sourceId = getSourceId();
        StringBuilder sbLogins = new StringBuilder();
        List<AccInfo.Account> accounts = new ArrayList<>();
        List<AccInfo.Account> list = accInfo.getList();
        //过滤其他来源的账户
        for (AccInfo.Account account : list) {
            // Accounts with no bgSources are skipped; the rest are kept only if their source list
            // contains this app's id as a string, e.g. id 5 matches "5".
            if (account == null || account.bgSources == null) continue;
            if (account.bgSources.contains(sourceId)) {
                accounts.add(account);
                //将账户加入弹窗提示中
                sbLogins.append(account.login);
                // Each kept login gets a trailing separator, and the last one is removed after the
                // empty check, e.g. logins a and b build "a、b、" and are shown as "a、b".
                sbLogins.append("、");
            }
        }

        // Toasts and stops when no account carries this app's source id, so the trim below only
        // ever sees a non-empty builder.
        if (accounts.isEmpty()) {
            //data为空
            getView().showToast("当前手机号未绑定帐号，请使用帐号绑定的手机号找回密码");
            return;
        }
        //有账号需要重置密码
        sbLogins.deleteCharAt(sbLogins.length() - 1);
        // Several matches are not resolved here: the dialog only lists the logins and closes on
        // its single button, and smsParams gets no ticket.
        if (accounts.size() > 1) {
            //一个手机号绑定了多个帐号
            new MessageDialog.Builder(getView().getActivity())
                    .setTitle("当前手机号同时绑定帐号" + sbLogins.toString() + "，请联系门店管理员删除不用的帐号后再使用手机号找回密码。")
                    .setLeftText(ResourceUtils.getString(R.string.btn_i_know))
                    .setLeftListener(new MessageDialog.ButtonListener() {
                        @Override
                        public void onClick(Dialog dialog) {
                            dialog.dismiss();
                        }
                    })
                    .build()
                    .show();
        } else {
            //一个手机号绑定一个帐号，直接重置密码
            String ticket = accounts.get(0).ticket;
            // The ticket joins the mobile stored by verifySms, and the whole map goes to the view
            // for the reset step.
            smsParams.put("ticket", ticket);
            getView().resetPassword(smsParams);
        }
    }

    /**
     * Reads the source id from the auth client of AccountComponent's environment; any exception on
     * that chain, such as a null environment, falls back to the epassport ParamsManager required
     * parameters.
     */
    private String getSourceId() {
        int appID;
        try {
            appID = AccountComponent.getInstance().getEnvironment().getAuthClient().getBgSource();
        } catch (Exception e) {
            appID = ParamsManager.INSTANCE.getRequiredParams().getBgSource();
        }
        return String.valueOf(appID);
    }
}
