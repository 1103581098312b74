/*
 * Drives a phone-number login request and screens its result before it reaches the BizCallback.
 * getObservable builds the request through execLogin and the subclass's generateRequest, moves
 * results to the main thread, then runs them through a weak-password filter and then a
 * sensitive-account filter. Either filter can drop the response and open a dialog, whose listener
 * later hands the changed user to the callback. execute creates a Loader once and keeps each
 * subscription it returns so unSubscribe can clear them. onDestroy drops the callback, so isAlive
 * turns false and later results are ignored.
 */
package com.meituan.epassport.core.presenter;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.meituan.epassport.base.error.EpassportException;
import com.meituan.epassport.component.SensetiveModifyFragment;
import com.meituan.epassport.component.WeakPasswordFragment;
import com.meituan.epassport.constants.AccountGlobal;
import com.meituan.epassport.constants.AccountParams;
import com.meituan.epassport.core.Loader;
import com.meituan.epassport.core.Presenter;
import com.meituan.epassport.core.basis.BasePresenter;
import com.meituan.epassport.core.basis.BizCallback;
import com.meituan.epassport.core.basis.SimpleDialogFragment;
import com.meituan.epassport.core.error.DialogHelper;
import com.meituan.epassport.core.error.ErrorHandler;
import com.meituan.epassport.core.extra.SensitiveNotifier;
import com.meituan.epassport.core.extra.Validators;
import com.meituan.epassport.modules.login.model.MobileLoginInfo;
import com.meituan.epassport.modules.login.model.User;
import com.meituan.epassport.network.NetworkSchedulers;
import com.meituan.epassport.network.model.BizApiResponse;
import com.meituan.epassport.utils.ClearButtonBinder;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 手机登录
 */
public abstract class AbsMobilePresenter implements Presenter<MobileLoginInfo>, Loader.LoaderCallback<BizApiResponse<User>>, BasePresenter {

  /**
   * Set by subclasses in initLoginInfo; reused when execute is called again with extra codes.
   */
  protected MobileLoginInfo loginInfo;
  /**
   * Extra request parameters; this class only adds entries, so merged codes stay in place for
   * later executes.
   */
  protected Map<String, String> mobileMap = new HashMap<>();
  private Loader<BizApiResponse<User>> mLoader;
  private CompositeSubscription mCompositeSubscription;
  /**
   * Set to null by onDestroy; isAlive reads it to decide whether results may still be delivered.
   */
  private BizCallback<BizApiResponse<User>> owner;
  private SimpleDialogFragment.OnChangedListener<User> weakListener;
  private SimpleDialogFragment.OnChangedListener<User> senseListener;

  public AbsMobilePresenter(BizCallback<BizApiResponse<User>> callback) {
    super();
    this.owner = callback;
    this.mCompositeSubscription = new CompositeSubscription();
    // A user returned by the weak-password dialog must still pass the sensitive-account check
    // before success is reported.
    this.weakListener = user -> {
      BizApiResponse<User> bizApiResponse = new BizApiResponse<>(user, null);
      if (filterSensitiveWords(bizApiResponse)) {
        callback.onPostSuccess(bizApiResponse);
      }
    };
    // A user returned by the sensitive-account dialog goes straight to the callback, but only
    // while the callback is still alive.
    this.senseListener = user -> {
      BizApiResponse<User> bizApiResponse = new BizApiResponse<>(user, null);
      if (isAlive()) {
        callback.onPostSuccess(bizApiResponse);
      }
    };
  }

  @Override
  public void unSubscribe() {
    owner.dismissLoading();
    mCompositeSubscription.clear();
  }

  @Override
  public void onDestroy() {
    this.owner = null;
  }


  @Override
  public boolean isAlive() {
    return Validators.isAlive(owner);
  }


  @Override
  public Observable<BizApiResponse<User>> getObservable() {
    // Results reach the main thread before the filters, which open dialogs through the owner's
    // fragment manager. Weak-password runs first, so a weak-password user gets that dialog and the
    // sensitive check is deferred to weakListener.
    return ClearButtonBinder.combine((phone, pass) -> execLogin(phone, pass))
        .compose(NetworkSchedulers.applySchedulers())
        .observeOn(AndroidSchedulers.mainThread())
        .filter(this::filterWeakPassword)
        .filter(this::filterSensitiveWords);
  }

  /**
   * Phone and password are written into the shared AccountParams before generateRequest is called.
   */
  final Observable<BizApiResponse<User>> execLogin(String phone, String pass) {
    AccountParams params = AccountGlobal.INSTANCE.getAccountParams();
    params.setLogin(phone);
    params.setPassword(pass);
    return generateRequest();
  }


  /**
   * 获取响应参数
   *
   * @return Observable
   */
  protected abstract Observable<BizApiResponse<User>> generateRequest();

  @Override
  public void execute() {
    // The Loader is created once and reused by every later execute.
    if (mLoader == null) {
      mLoader = Loader.create(this);
    }
    // Only a non-null subscription is tracked, so unSubscribe can clear it.
    Subscription subscription = mLoader.load();
    if (subscription != null) {
      this.mCompositeSubscription.add(subscription);
    }
  }

  @Override
  public void execute(MobileLoginInfo info) {
    initLoginInfo(info);
    execute();
  }

  protected abstract void initLoginInfo(@NonNull MobileLoginInfo info);

  @Override
  public void execute(Map<String, String> retrieveCodeMap) {
    if (retrieveCodeMap != null && !retrieveCodeMap.isEmpty()) {
      // Re-applies the stored loginInfo before merging the codes; a null or empty map skips both
      // and simply re-runs the request.
      initLoginInfo(loginInfo);
      this.mobileMap.putAll(retrieveCodeMap);
    }
    execute();
  }

  private void callChangeDialog() throws EpassportException {
    DialogHelper.showDialog(owner.getOwnerFragmentManager(), WeakPasswordFragment.class, weakListener, null);
  }

  /**
   * Returning false drops the response from the stream. Everything passes when the subclass turns
   * the check off, and everything is dropped once the owner is gone. A successful weak-password
   * user is reported to SensitiveNotifier, gets the change dialog, has loading hidden and is
   * dropped. If showing the dialog throws, the response is let through instead.
   */
  final boolean filterWeakPassword(BizApiResponse<User> response) {
    if (!isNeedWeakPassWord()) {
      return true;
    }
    if (!isAlive()) {
      return false;
    }
    // On a successful response, getData() is dereferenced without a null check.
    boolean needBeReturnedBlock = response != null
        && response.isSuccess()
        && response.getData().isWeakPassword();
    if (needBeReturnedBlock) {
      SensitiveNotifier.handleUser(owner.getActivity(), response.getData());
      try {
        callChangeDialog();
      } catch (EpassportException e) {
        return true;
      }
      owner.dismissLoading();
      return false;
    }
    return true;
  }

  protected abstract boolean isNeedWeakPassWord();

  @Override
  public void onNext(BizApiResponse<User> user) {
    if (!isAlive()) {
      return;
    }
    owner.dismissLoading();
    owner.onPostSuccess(user);
  }

  @Override
  public void onFailed(Throwable throwable) {
    if (!isAlive()) {
      return;
    }
    owner.dismissLoading();
    EpassportException epassportException = ErrorHandler.handle(owner, throwable);
    owner.onPostFailure(epassportException);
  }

  @Override
  public void onCompleted() {
    // not use
  }

  @Override
  public void onSubscribe() {
    owner.showLoading();
  }


  /**
   * Drops the response when the owner is gone, while a null response or null user passes. If any
   * of the three sensitivity flags equals 1, the user is reported, the modify dialog is shown,
   * loading is hidden and the response is dropped; for example, flags 0, 1, 0 drop it.
   */
  protected boolean filterSensitiveWords(BizApiResponse<User> response) {
    if (!isAlive()) {
      return false;
    }
    if (response == null) {
      return true;
    }
    User user = response.getData();
    if (user == null) {
      return true;
    }
    // 敏感用户，需要弹窗修改用户名、密码
    boolean needChangeUserNameOrPassWord = user.getContactSensitive() == 1 || user.getLoginSensitive() == 1 || user.getNameSensitive() == 1;
    if (needChangeUserNameOrPassWord) {
      SensitiveNotifier.handleUser(owner.getActivity(), response.getData());
      showChangeSensitiveDialog(user);
      owner.dismissLoading();
      return false;
    }
    return true;
  }


  protected void showChangeSensitiveDialog(User user) {
    Bundle bundle = new Bundle();
    // The dialog receives the user in a Bundle under the key "user".
    bundle.putSerializable("user", user);
    try {
      DialogHelper.showDialog(owner.getOwnerFragmentManager(), SensetiveModifyFragment.class, senseListener, bundle);
    } catch (EpassportException e) {
      // A dialog failure is reported to the owner, since the caller still returns false.
      e.printStackTrace();
      owner.onPostFailure(e);
    }
  }
}
