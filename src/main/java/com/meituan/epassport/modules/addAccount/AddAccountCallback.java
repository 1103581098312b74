package com.meituan.epassport.modules.addAccount;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.meituan.epassport.EPassportSDK;
import com.meituan.epassport.base.network.model.AccessToken;
import com.meituan.epassport.base.network.model.AccountInfo;
import com.meituan.epassport.base.network.model.TokenBaseModel;
import com.meituan.epassport.libcore.network.ApiServiceHolder;
import com.meituan.epassport.modules.login.model.AccountLoginInfo;
import com.meituan.epassport.modules.login.model.MobileLoginInfo;
import com.meituan.epassport.modules.login.model.User;
import com.meituan.epassport.modules.login.view.AccountLoginFragment;
import com.meituan.epassport.network.NetworkSchedulers;
import com.meituan.epassport.network.errorhanding.BizApiException;
import com.meituan.epassport.plugins.callbacks.PluginCallbacks;
import com.meituan.epassport.utils.ToastUtils;
import com.meituan.epassport.utils.UserStore;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The add-account screen's login button: logs the other account in (/bizapi/loginv5), keeps it
 * among the stored accounts and hands it to the host's add-account hook; when the hook does not
 * take over, a toast and the screen ends. Failures go to the hook too, else they are shown.
 */
public class AddAccountCallback implements EPassportSDK.LoginBtnClickListener {

    private final AccountLoginFragment fragment;
    private final FragmentActivity activity;

    public AddAccountCallback(AccountLoginFragment fragment, FragmentActivity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public void onMobileLoginClick(MobileLoginInfo mobileLoginInfo) {
        // the add-account form logs in by account only
    }

    @Override
    public void onAccountLoginClick(AccountLoginInfo accountLoginInfo) {
        ApiServiceHolder.getInstance().loginWithAccountV2(accountLoginInfo.createPostMap())
                .compose(NetworkSchedulers.<User>checkResult())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onAdded(response.getData()), this::onFailed);
    }

    private void onAdded(User user) {
        if (activity.isFinishing()) {
            return;
        }
        UserStore.saveUser(activity, user);
        UserStore.saveLoginName(activity, user.getLogin());
        if (!PluginCallbacks.getTokenCallback().onAddAccountSuccess(activity, toTokenModel(user))) {
            ToastUtils.show(activity, fragment.getString(com.sankuai.erp.ng.waiter.R.string.epassport_add_account));
            activity.finish();
        }
    }

    private void onFailed(Throwable error) {
        if (activity.isFinishing()) {
            return;
        }
        if (!PluginCallbacks.getTokenCallback().onAddAccountFailure(activity, error)) {
            String message = error instanceof BizApiException
                    ? ((BizApiException) error).getShowMessage(error.getMessage()) : error.getMessage();
            if (!TextUtils.isEmpty(message)) {
                ToastUtils.show(activity, message);
            }
        }
    }

    /**
     * The added account in the token model the hook takes: its tokens and its account.
     */
    static TokenBaseModel toTokenModel(User user) {
        TokenBaseModel model = new TokenBaseModel();
        model.setAccessToken(new AccessToken(user.getAccessToken(), user.getRefreshToken(),
                user.getExpireIn(), user.getRefreshIn()));
        AccountInfo account = new AccountInfo();
        account.setId(user.getBizAcctId());
        account.setLogin(user.getLogin());
        account.setName(user.getName());
        model.setBizAcct(account);
        return model;
    }
}
