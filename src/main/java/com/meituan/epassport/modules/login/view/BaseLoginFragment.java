/*
 * Provides login-result handling that the account and mobile login pages share, reporting success
 * or failure to the global login callback held in AccountGlobal, or showing a retry toast when
 * none is set. It can also launch the change-password screen for a weak password. The action
 * number passed to startChangePwd is kept in a field, and when that screen returns OK,
 * onActivityResult uses it to choose how login is finished.
 */
package com.meituan.epassport.modules.login.view;

import android.app.Activity;
import android.content.Intent;

import com.meituan.epassport.EPassportSDK;
import com.meituan.epassport.base.BaseFragment;
import com.meituan.epassport.constants.AccountGlobal;
import com.meituan.epassport.dialog.FindAccountChoiceDialog;
import com.meituan.epassport.modules.login.model.User;
import com.meituan.epassport.modules.reset.password.ChangePwdActivity;
import com.meituan.epassport.network.errorhanding.LoginFailureHandler;
import com.meituan.epassport.plugins.callbacks.PluginCallbacks;
import com.meituan.epassport.utils.ResourceUtils;
import com.meituan.epassport.utils.ToastUtils;
import com.meituan.epassport.utils.UserStore;
import com.sankuai.erp.ng.waiter.R;

public class BaseLoginFragment extends BaseFragment {

    /**
     * Matches the change-password screen's result in onActivityResult to the launch made by
     * startChangePwd.
     */
    private static final int REQUEST_CODE_CHANGE_PWD = 1000;

    protected EPassportSDK.LoginBtnClickListener loginBtnClickListener;

    // 0: report login success, 1 and 2: hand the user to a plugin callback
    private int postChangePwdAction = 0;

    public void setLoginBtnClickListener(EPassportSDK.LoginBtnClickListener listener) {
        this.loginBtnClickListener = listener;
    }

    /**
     * With no global callback registered the user only sees a retry toast, so login never
     * completes on this path.
     */
    public void notifyLoginSuccess(User user) {
        EPassportSDK.ILoginCallback callback = AccountGlobal.INSTANCE.getLoginCallback();
        if (callback != null) {
            callback.onLoginSuccess(getActivity(), user);
        } else {
            ToastUtils.showToast(getActivity(), ResourceUtils.getString(R.string.epassport_login_failure_retry));
        }
    }

    public void notifyLoginFailure(Throwable t) {
        EPassportSDK.ILoginCallback callback = AccountGlobal.INSTANCE.getLoginCallback();
        if (callback != null) {
            // The raw throwable is converted by LoginFailureHandler before the callback sees it.
            callback.onLoginFailure(getActivity(), LoginFailureHandler.handle(t));
        } else {
            ToastUtils.showToast(getActivity(), ResourceUtils.getString(R.string.epassport_login_failure_retry));
        }
    }

    public void startChangePwd(int postAction) {
        // Stored before launching so onActivityResult can pick the branch once the screen returns.
        postChangePwdAction = postAction;
        Intent intent = new Intent(getContext(), ChangePwdActivity.class);
        // Marks the change-password screen as opened because of a weak password.
        intent.putExtra("from_weak_pw", true);
        startActivityForResult(intent, REQUEST_CODE_CHANGE_PWD);
    }

    public void showFindAccountDialog() {
        FindAccountChoiceDialog.show2(getFragmentManager());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without a data intent is ignored even when it is RESULT_OK, so no login
        // callback fires.
        if (data == null) return;

        if (requestCode == REQUEST_CODE_CHANGE_PWD && resultCode == Activity.RESULT_OK) {
            if (postChangePwdAction == 0) {
                // Clears the stored weak-password flag before reporting the saved user as logged
                // in, for action 0.
                UserStore.saveWeakPasswordFlag(getContext(), 0);
                EPassportSDK.ILoginCallback callback = AccountGlobal.INSTANCE.getLoginCallback();
                if (callback != null) {
                    callback.onLoginSuccess(getActivity(), UserStore.getUser(getContext()));
                } else {
                    ToastUtils.showToast(getActivity(), ResourceUtils.getString(R.string.epassport_login_failure_retry));
                }
            } else if (postChangePwdAction == 1) {
                // Actions 1 and 2 pass the saved user to the plugin's account or mobile login
                // callback; any other value does nothing.
                PluginCallbacks.getInstance().getAccountLoginCallback().onSuccess(getActivity(), UserStore.getUser(getContext()));
            } else if (postChangePwdAction == 2) {
                PluginCallbacks.getInstance().getMobileLoginCallback().onSuccess(getActivity(), UserStore.getUser(getContext()));
            }
        }
    }
}
