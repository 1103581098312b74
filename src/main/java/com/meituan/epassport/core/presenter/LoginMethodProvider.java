/*
 * Wraps one presenter per login method behind a small lifecycle. invoke starts a request, onPause
 * clears its subscriptions and hides loading, and onDestroy detaches the callback. Each
 * implementation gets its presenter from LoginPresenterFactory, which picks a verification or
 * login variant from the callback's mode.
 */
package com.meituan.epassport.core.presenter;

import com.meituan.epassport.core.basis.BizCallback;
import com.meituan.epassport.core.extra.Validators;
import com.meituan.epassport.modules.login.model.AccountLoginInfo;
import com.meituan.epassport.modules.login.model.MobileLoginInfo;
import com.meituan.epassport.modules.login.model.RetrieveInfo;
import com.meituan.epassport.modules.login.model.SendSmsResult;
import com.meituan.epassport.modules.login.model.User;
import com.meituan.epassport.network.model.BizApiResponse;

public interface LoginMethodProvider<T> {
  void invoke(T info);

  void onPause();

  void onDestroy();


  class Mobile implements LoginMethodProvider<MobileLoginInfo> {

    private AbsMobilePresenter mobilePresenter;

    public Mobile(BizCallback<BizApiResponse<User>> callback) {
      mobilePresenter = LoginPresenterFactory.produceMobilePresenter(callback);
    }

    @Override
    public void invoke(MobileLoginInfo loginInfo) {
      // Validators.prepare runs before hasEmpty; the request is sent only when neither the mobile
      // number nor the SMS code is empty.
      Validators.prepare();
      boolean hasNull = Validators.hasEmpty(
          loginInfo.getMobile(),
          loginInfo.getSmsCode());
      if (!hasNull) {
        mobilePresenter.execute(loginInfo);
      }
    }

    @Override
    public void onPause() {
      // Clearing a CompositeSubscription keeps it usable, so a later invoke can start a new
      // request on the same presenter.
      mobilePresenter.unSubscribe();
    }

    @Override
    public void onDestroy() {
      if (mobilePresenter != null) {
        mobilePresenter.onDestroy();
      }
    }
  }

  class Account implements LoginMethodProvider<AccountLoginInfo> {

    private AbsAccountPresenter accountPresenter;

    public Account(BizCallback<BizApiResponse<User>> callback) {
      accountPresenter = LoginPresenterFactory.produceAccountPresenter(callback);
    }

    @Override
    public void invoke(AccountLoginInfo accountLoginInfo) {
      Validators.prepare();
      // Sends only when both login and password are non-empty.
      boolean hasNull = Validators.hasEmpty(
          accountLoginInfo.getLogin(),
          accountLoginInfo.getPassword());
      if (!hasNull) {
        accountPresenter.execute(accountLoginInfo);
      }
    }

    @Override
    public void onPause() {
      accountPresenter.unSubscribe();
    }

    @Override
    public void onDestroy() {
      if (accountPresenter != null) {
        accountPresenter.onDestroy();
      }
    }
  }

  class Message implements LoginMethodProvider<RetrieveInfo> {

    private AbsSendSMSPresenter<SendSmsResult, RetrieveInfo> sendSMSPresenter;

    public Message(BizCallback<SendSmsResult> callback) {
      sendSMSPresenter = LoginPresenterFactory.produceSendSMSPresenter(callback);
    }

    @Override
    public void invoke(RetrieveInfo loginMessageInfo) {
      Validators.prepare();
      // After prepare, starts the SMS request through the presenter's no-argument execute.
      sendSMSPresenter.execute();
    }

    @Override
    public void onPause() {
      sendSMSPresenter.unSubscribe();
    }

    @Override
    public void onDestroy() {
      if (sendSMSPresenter != null) {
        sendSMSPresenter.onDestroy();
      }
    }
  }

}
