/*
 * Chooses and builds the presenter for each login method. The callback's mode decides between a
 * verification variant and a login variant. Account and mobile presenters are built by reflection
 * through a public constructor that takes a single BizCallback. SMS presenters are constructed
 * directly, with an event value of 2.
 */
package com.meituan.epassport.core.presenter;

import android.support.annotation.NonNull;

import com.meituan.epassport.core.basis.BizCallback;
import com.meituan.epassport.core.controller.extra.LoginExtraUtils;
import com.meituan.epassport.modules.login.model.RetrieveInfo;
import com.meituan.epassport.modules.login.model.SendSmsResult;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class LoginPresenterFactory {

  /**
   * Looks up the public one-argument BizCallback constructor and invokes it. Any reflective
   * failure, including an exception thrown inside the constructor, is rethrown as a
   * RuntimeException naming the class. The returned cast is unchecked.
   */
  public static <U> U create(@NonNull Class<U> presenterCls, BizCallback<?> callback) {
    Constructor constructor;
    try {
      constructor = presenterCls.getConstructor(BizCallback.class);
      return (U) constructor.newInstance(callback);
    } catch (IllegalAccessException e) {
      throw new RuntimeException("Cannot create an instance of " + presenterCls, e);
    } catch (InstantiationException e) {
      throw new RuntimeException("Cannot create an instance of " + presenterCls, e);
    } catch (NoSuchMethodException e) {
      throw new RuntimeException("Cannot create an instance of " + presenterCls, e);
    } catch (InvocationTargetException e) {
      throw new RuntimeException("Cannot create an instance of " + presenterCls, e);
    }
  }


  public static AbsAccountPresenter produceAccountPresenter(BizCallback<?> callback) {
    // Verification mode takes priority; every other mode falls through to the login variant.
    boolean is4Verification = LoginExtraUtils.isVerificationMode(callback.mode());
    if (is4Verification) {
      return create(V2VerificationAccountPresenter.class, callback);
    }
    LoginExtraUtils.isLoginMode(callback.mode());
    return create(V2LoginAccountPresenter.class, callback);
  }


  public static AbsMobilePresenter produceMobilePresenter(BizCallback<?> callback) {
    boolean is4Verification = LoginExtraUtils.isVerificationMode(callback.mode());
    if (is4Verification) {
      return create(V2VerificationMobilePresenter.class, callback);
    }
    LoginExtraUtils.isLoginMode(callback.mode());
    return create(V2LoginMobilePresenter.class, callback);
  }


  public static AbsSendSMSPresenter<SendSmsResult, RetrieveInfo> produceSendSMSPresenter(BizCallback<SendSmsResult> callback) {
    boolean is4Verification = LoginExtraUtils.isVerificationMode(callback.mode());
    if (is4Verification) {
      // The value 2 is passed as the event argument to both SMS variants.
      return new V2VerificationSMSPresenter(callback, 2);
    }
    LoginExtraUtils.isLoginMode(callback.mode());
    return new V2SendSMSPresenter(callback, 2);
  }
}
