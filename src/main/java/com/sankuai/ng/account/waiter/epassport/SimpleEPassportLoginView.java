/*
 * Adapts the EPassport SDK's LoginView callbacks to hooks that take an ApiException. SMS and login
 * errors are split into two kinds. Server errors keep the server's code and message. Other
 * Throwables go through the SDK's ExceptionConverter and take the ACCOUNT_LOGIN_FAIL code. A
 * server error that asks for verification goes to onVerificationRequired; every other error goes
 * to onSmsFailed or onLoginFailed. Every hook has an empty or logging default, so a subclass
 * overrides only what its request needs.
 */
package com.sankuai.ng.account.waiter.epassport;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.meituan.epassport.base.error.EpassportException;
import com.meituan.epassport.base.error.ExceptionConverter;
import com.meituan.epassport.base.login.LoginView;
import com.meituan.epassport.base.login.model.AccountInfoNew;
import com.meituan.epassport.base.login.model.MobileInfoNew;
import com.meituan.epassport.base.network.errorhandling.ServerException;
import com.meituan.epassport.base.network.model.MobileSwitchResponse;
import com.meituan.epassport.base.network.model.TokenBaseModel;
import com.meituan.epassport.base.utils.ResourceUtils;
import com.sankuai.ng.account.waiter.solution.ExceptionCodeEnum;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;

/**
 * 简化的 EPassport 登录视图实现类
 * <p>
 * 仅实现 EPassport 登录所需的核心逻辑，将错误统一转换为 ApiException
 * </p>
 */
public abstract class SimpleEPassportLoginView implements LoginView {

    /**
     * The anonymous subclasses in EPassportLoginProvider also use this as their log tag.
     */
    public static final String LOG_TAG = "EPassportLoginView";

    @Override
    public void onSmsCodeError(Throwable t) {
        LogHelper.error(LOG_TAG, "发送短信失败", t);
        int errorCode;
        String errorMsg = "";
        // For a server error, the code is kept and an empty message is replaced by the fixed
        // SMS-failure text. On this path the original cause is not attached to the ApiException.
        if (t instanceof ServerException) {
            ServerException exception = (ServerException) t;
            errorCode = exception.getErrorCode();
            errorMsg = exception.getErrorMsg();
            if (ResourceUtils.isAnyEmpty(errorMsg)) {
                errorMsg = "发送短信失败";
            }
            ApiException apiException = ApiException.builder()
                    .errorCode(errorCode)
                    .errorMsg(errorMsg);
            if (needsVerification(exception)) {
                onVerificationRequired(apiException);
            } else {
                onSmsFailed(apiException);
            }
        } else {
            // A non-server failure never counts as verification. Its text is the converted show
            // message only when that message is marked to show and is non-empty; otherwise the
            // generic retry text is used. The ApiException keeps the original stack trace and
            // cause.
            EpassportException epassportException = ExceptionConverter.getInstance().toEpassportException(t);
            String message = "";
            if (epassportException != null) {
                if (epassportException.isShow() && !TextUtils.isEmpty(epassportException.getShowMessage())) {
                    message = epassportException.getShowMessage();
                }
            }
            if (TextUtils.isEmpty(message)) {
                message = "服务器异常，请稍后重试";
            }
            // The login-failure code is used for SMS errors too.
            ApiException apiException = new ApiException()
                    .errorCode(ExceptionCodeEnum.ACCOUNT_LOGIN_FAIL.getCode())
                    .errorMsg(message);
            apiException.setStackTrace(t.getStackTrace());
            try {
                apiException.initCause(t.getCause());
            } catch (Exception e) {
                LogHelper.monitor(LOG_TAG, "ISimpleEPassportLoginView", e);
            }
            onSmsFailed(apiException);
        }
    }

    @Override
    public void onLoginError(Throwable t) {
        LogHelper.error(LOG_TAG, "EPassport登录失败", t);
        if (t instanceof ServerException) {
            ServerException exception = (ServerException) t;
            int errorCode = exception.getErrorCode();
            String errorMsg = exception.getErrorMsg();
            if (ResourceUtils.isAnyEmpty(errorMsg)) {
                errorMsg = "登录服务器异常";
            }
            ApiException apiException = ApiException.builder()
                    .errorCode(errorCode)
                    .errorMsg(errorMsg);
            // Verification takes priority over failure. A server error that has both a verify type
            // and a request code, or has code 2034, never reaches onLoginFailed.
            if (needsVerification(exception)) {
                onVerificationRequired(apiException);
            } else {
                try {
                    // initCause throws if the ApiException already has a cause. That is only
                    // logged to the monitor, so the error still reaches onLoginFailed.
                    apiException.initCause(t.getCause());
                } catch (Exception e) {
                    LogHelper.monitor(LOG_TAG, "EPassport登录失败", e);
                }
                onLoginFailed(apiException);
            }
        } else {
            // Unlike the SMS path, this ApiException copies only the cause, not the original stack
            // trace.
            String message = null;
            EpassportException epassportException = ExceptionConverter.getInstance().toEpassportException(t);
            if (epassportException != null) {
                if (epassportException.isShow()) {
                    if (!TextUtils.isEmpty(epassportException.getShowMessage())) {
                        message = epassportException.getShowMessage();
                    }
                }
            }
            if (TextUtils.isEmpty(message)) {
                message = "服务器异常，请稍后重试";
            }
            ApiException apiException = new ApiException()
                    .errorCode(ExceptionCodeEnum.ACCOUNT_LOGIN_FAIL.getCode())
                    .errorMsg(message);
            try {
                apiException.initCause(t.getCause());
            } catch (Exception e) {
                LogHelper.monitor(LOG_TAG, "EPassport登录失败", e);
            }
            onLoginFailed(apiException);
        }
    }

    /**
     * 判断是否需要验证
     */
    private boolean needsVerification(ServerException exception) {
        // The verify type and the request code must both be non-empty. Error code 2034 on its own
        // also counts, with or without them.
        if (!TextUtils.isEmpty(exception.getVerifyType()) && !TextUtils.isEmpty(exception.getRequestCode())) {
            return true;
        } else if (exception.getErrorCode() == 2034) {
            return true;
        }
        return false;
    }

    /**
     * This hook and onSmsFailed and onVerificationRequired below do nothing by default. A subclass
     * that does not override one of them drops that outcome.
     */
    public void onLoginFailed(ApiException apiException) {
        // 子类实现
    }

    @Override
    public void onLoginSuccess(TokenBaseModel model) {
        // 子类实现（接收登录用户的Token信息）
    }

    /**
     * 本类不处理账户信息
     *
     * @param accountInfoNew 账户信息
     */
    @Override
    public void onNeedBindMobile(AccountInfoNew accountInfoNew, String encryptMobile) {

    }

    /**
     * 本类不处理手机号信息
     */
    @Override
    public void onMobileSwitch(MobileInfoNew mobileInfoNew, MobileSwitchResponse mobileSwitchResponse1, boolean hasSwitched, String latestLoginMobile) {

    }

    public void onSmsFailed(ApiException apiException) {
        // 子类实现
    }

    public void onVerificationRequired(ApiException apiException) {
        // 子类实现
    }

    public void onLoginType(String loginType) {
        // 子类可选实现
    }

    /**
     * Both progress callbacks are empty by default; EPassportLoginProvider overrides them to drive
     * its loading view.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * Returns null unless overridden; the subclasses in EPassportLoginProvider return the top
     * activity.
     */
    @Override
    public FragmentActivity getHostActivity() {
        return null;
    }

    @Override
    public void onSmsCodeSent() {
        // 子类实现（发送短信验证码成功通知）
    }

    public void onRequestSuccess() {
        // 子类可选实现
    }

    public void onRequestError(Throwable t) {
        // 子类可选实现
    }

    /**
     * The waiter signs in with account or SMS only; a third-party result is only logged.
     */
    @Override
    public void onThirdPartyBound() {
        LogHelper.monitor(LOG_TAG, "onThirdPartyBound");
    }

    @Override
    public void onThirdPartyError(Throwable error) {
        LogHelper.error(LOG_TAG, "onThirdPartyError", error);
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        // Only logs the message to the monitor. Nothing is shown to the user unless a subclass
        // overrides this.
        LogHelper.monitor(LOG_TAG, "showErrorMessage -> " + errorMessage);
    }
}
