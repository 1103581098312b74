/*
 * Sends an SMS request and turns a server demand for extra verification into a Yoda verification
 * round instead of an error. getObservable builds the request through fetchData.
 * onErrorYodaVerification swallows a ServerException that requires verification and starts Yoda
 * with a config whose callback stores the returned codes and calls execute again. The callFromYoda
 * flag makes that repeat run skip the loading indicator: the callback sets it and the next
 * onSubscribe clears it. Other errors reach onFailed, which maps them through ErrorHandler for the
 * owner.
 */
package com.meituan.epassport.core.presenter;

import com.meituan.epassport.base.error.EpassportException;
import com.meituan.epassport.constants.AccountGlobal;
import com.meituan.epassport.constants.AccountParams;
import com.meituan.epassport.core.Loader;
import com.meituan.epassport.core.Presenter;
import com.meituan.epassport.core.basis.BasePresenter;
import com.meituan.epassport.core.basis.BizCallback;
import com.meituan.epassport.core.error.ErrorHandler;
import com.meituan.epassport.base.YodaVerifier;
import com.meituan.epassport.core.extra.Validators;
import com.meituan.epassport.network.NetworkSchedulers;
import com.meituan.epassport.base.network.errorhandling.ServerException;
import com.meituan.epassport.network.model.BizApiResponse;
import com.meituan.epassport.utils.ClearButtonBinder;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Desc:   发送短信
 */
public abstract class AbsSendSMSPresenter<T, U> implements Presenter<U>, Loader.LoaderCallback<BizApiResponse<T>>, BasePresenter {

  private final int event;
  /**
   * Verification codes merged in by execute(Map) and passed to the subclass's fetchData.
   */
  protected Map<String, String> retrieveCodeMap = new HashMap<>();
  protected U info;
  protected BizCallback<T> owner;
  private CompositeSubscription mCompositeSubscription;
  private boolean callFromYoda;
  private Loader<BizApiResponse<T>> sendLoader;
  private YodaVerifier.YodaConfig mYodaMessage;

  public AbsSendSMSPresenter(BizCallback<T> callback, int event) {
    super();
    this.owner = callback;
    this.event = event;
    this.mCompositeSubscription = new CompositeSubscription();
  }

  /**
   * 获取响应参数
   */
  protected abstract Observable<BizApiResponse<T>> fetchData(Map<String, String> retrieveCodeMap);

  /**
   * Stores the two combined values in AccountParams as login and password, then has the subclass
   * build the request from retrieveCodeMap.
   */
  final Observable<BizApiResponse<T>> fetchData(String phone, String yodaToken) {
    AccountParams params = AccountGlobal.INSTANCE.getAccountParams();
    params.setLogin(phone);
    params.setPassword(yodaToken);
    return fetchData(retrieveCodeMap);
  }

  @Override
  public Observable<BizApiResponse<T>> getObservable() {
    return ClearButtonBinder
        .combine((phone, yodaToken) -> fetchData(phone, yodaToken))
        .compose(NetworkSchedulers.applySchedulers())
        .onErrorResumeNext(throwable -> onErrorYodaVerification(throwable));
  }

  /**
   * When Yoda is started, returns an empty stream, so neither onNext nor onFailed fires. A dead
   * owner, a non-server error, no verification demand, or a failure to start Yoda all rethrow the
   * original throwable.
   */
  public Observable<BizApiResponse<T>> onErrorYodaVerification(Throwable throwable) {
    if (!isAlive()) {
      return Observable.error(throwable);
    }
    if (throwable instanceof ServerException) {
      if (!isNeedYoda((ServerException) throwable)) {
        return Observable.error(throwable);
      } else {
        try {
          owner.dismissLoading();
          YodaVerifier.startVerification(owner.getActivity(), mYodaMessage);
          // 将验证流程交给 yoda 处理，最终都会走到该类再次 execute
          return Observable.empty();
        } catch (Exception e) {
          return Observable.error(throwable);
        }
      }
    } else {
      return Observable.error(throwable);
    }
  }

  /**
   * When verification is required, the built config is stored in mYodaMessage, which
   * startVerification reads right after. Its callback re-runs the request with request_code and
   * response_code.
   */
  private boolean isNeedYoda(ServerException exception) {
    YodaVerifier.YodaConfig.Builder2 builder = YodaVerifier.buildYodaConfig(exception);
    if (builder.isVerifyRequired()) {
      builder.setCallback((request_code, response_code) -> {
        // Set before execute, so the onSubscribe that run triggers skips showing loading again.
        callFromYoda = true;
        Map<String, String> result = new HashMap<>();
        result.put("request_code", request_code);
        result.put("response_code", response_code);
        execute(result);
        return null;
      });
      mYodaMessage = builder.build();
      return true;
    } else {
      return false;
    }
  }

  @Override
  public void onNext(BizApiResponse<T> in) {
    if (!isAlive()) {
      return;
    }
    // A null response is ignored, and loading is not hidden for it.
    if (in != null) {
      owner.dismissLoading();
      owner.onPostSuccess(in.getData());
    }
  }

  @Override
  public void onFailed(Throwable e) {
    if (!isAlive()) {
      return;
    }
    owner.dismissLoading();
    EpassportException epassportException = ErrorHandler.handle(owner, e);
    owner.onPostFailure(epassportException);
  }

  @Override
  public void onCompleted() {
    // not use
  }

  @Override
  public void onSubscribe() {
    // The flag is consumed by a single onSubscribe: a Yoda-triggered run skips loading, and the
    // next normal run shows it.
    if (!callFromYoda) {
      owner.showLoading();
    } else {
      callFromYoda = false;
    }
  }

  @Override
  public void unSubscribe() {
    mCompositeSubscription.clear();
    owner.dismissLoading();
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
  public void execute(Map<String, String> retrieveCodeMap) {
    if (retrieveCodeMap != null && !retrieveCodeMap.isEmpty()) {
      // Re-applies the current info before merging the codes; an empty map just repeats the
      // request with the codes already stored.
      initInfo(info);
      this.retrieveCodeMap.putAll(retrieveCodeMap);
    }
    execute();
  }

  @Override
  public void execute() {
    // The Loader is created once and reused; each non-null subscription is tracked so unSubscribe
    // can clear it.
    if (sendLoader == null) {
      sendLoader = Loader.create(this);
    }
    Subscription subscription = sendLoader.load();
    if (subscription != null) {
      this.mCompositeSubscription.add(subscription);
    }
  }

  @Override
  public void execute(U t) {
    initInfo(t);
    execute();
  }

  protected abstract void initInfo(U info);

}
