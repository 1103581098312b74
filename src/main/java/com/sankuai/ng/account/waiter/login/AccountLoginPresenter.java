/*
 * Presenter for the login pages. loadLoginInfo builds a LoginState for one login method from the
 * account store and the user center and passes it to the view. sendSmsCode requests a code through
 * an EPassportLoginProvider that is created on first use. The presenter also implements
 * LoadingCallback, so that provider can show and hide the view's loading indicator through it
 * without holding the view.
 */
package com.sankuai.ng.account.waiter.login;

import android.util.Pair;

import com.sankuai.ng.account.waiter.constant.LoginMethod;
import com.sankuai.ng.account.waiter.epassport.EPassportLoginProvider;
import com.sankuai.ng.account.waiter.epassport.EPassportLoginService;
import com.sankuai.ng.account.waiter.store.AccountStore;
import com.sankuai.ng.account.waiter.store.StoreManager;
import com.sankuai.ng.account.waiter.vo.AccountVO;
import com.sankuai.ng.account.waiter.vo.LoginState;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ThreadUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AccountLoginPresenter<V extends LoginContract.LoginView> extends BasePresenter<V> implements LoginContract.LoginPresenter<V>, LoadingCallback {

    private EPassportLoginProvider epassportClient;
    private boolean initialized = false;

    @Override
    public void loadLoginInfo(LoginMethod loginMethod) {
        // All stored accounts for this method; the list becomes the account list in the state.
        List<AccountVO> accounts = AccountStore.getAccounts(loginMethod);
        String accountName = "";
        String password = "";
        // Prefills from the user center only when the current account type converts to the
        // requested method. The password is then looked up for that user name.
        if (LoginMethod.convertLoginMethod(UserCenter2.getInstance().getAccountType()) == loginMethod) {
            accountName = UserCenter2.getInstance().getUserName();
            password = AccountStore.getPassword(loginMethod, accountName);
        }
        // Fallback to the first stored account when nothing was prefilled. Example: the user
        // center holds a different method and the store holds [a, b], so a and its stored password
        // are used.
        if (StringUtils.isEmpty(accountName) && !CollectionUtils.isEmpty(accounts)) {
            AccountVO account = accounts.get(0);
            accountName = account.getUserName();
            password = AccountStore.getPassword(loginMethod, account.getUserName());
        }
        String phone = UserCenter2.getInstance().getPoiName();
        String poiNum = UserCenter2.getInstance().getMerchantNo();
        // The remember-me flag is taken from StoreManager's protocol-agreement flag.
        boolean remember = StoreManager.getInstance().isAgreeProtocol();

        LoginState loginState = new LoginState();
        AccountVO account = new AccountVO();
        loginState.setPassword(phone);
        loginState.setPhone(poiNum);
        account.setUserName(accountName);
        account.setPassword(password);
        account.setLoginMethod(loginMethod);
        loginState.setRememberMe(remember);
        loginState.setCurrentAccount(account);
        loginState.setAccountList(accounts);

        // The whole state goes to the view in one call.
        getView().showLoginInfo(loginState);

    }

    @Override
    public void sendSmsCode(String mobile) {
        // On first call this creates the provider with this presenter as its loading callback.
        EPassportLoginService epassportProvider = getEpassportClient();
        if (null == epassportProvider) {
            return;
        }
        getView().showLoading();
        // The country code is fixed at 86 for every mobile number.
        epassportProvider.sendSmsCode(86, mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<Pair<Boolean, ApiException>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the subscription with the presenter's disposables.
                        AccountLoginPresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onNext(Pair<Boolean, ApiException> result) {
                        getView().dismissLoading();
                        // A false first value means the send failed. The paired ApiException
                        // supplies the toast text, with a fixed fallback message.
                        if (!result.first) {
                            ApiException exception = result.second;
                            getView().showToast(exception.getErrorMsg("短信发送失败"));
                            return;
                        }
                        getView().showToast("短信发送成功");
                        getView().onLoginSuccess();
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        getView().dismissLoading();
                        LogHelper.error("BasePresenter", "发送短信失败", e);
                        getView().showToast(e.getErrorMsg());
                    }
                });
    }

    /**
     * Creates the provider once per presenter and returns the same instance afterwards.
     */
    public EPassportLoginProvider getEpassportClient() {
        if (null == epassportClient) {
            epassportClient = new EPassportLoginProvider(this);
        }
        return epassportClient;
    }


    @Override
    public void onShowLoading() {
        getView().showLoading();
    }

    @Override
    public void onDismissLoading() {
        getView().dismissLoading();
    }
}
