/*
 * Turns failures from login and network checks into AccountException values and then routes them
 * to the caller's UI callbacks. toAccountException tries converters in a fixed order: null, an
 * existing AccountException, network I/O types, JSON parse types, ApiException, and finally a
 * generic fallback. For an ApiException it checks known ExceptionCode values first, then raw error
 * codes, then a show type chosen from the calling context's enum. handleError reads the resulting
 * show type to pick a toast, dialog, warning, state change or result callback, unless the
 * exception is already handled or intercepted. handleSpecialCode shares the failure counters held
 * by AccountComponent across calls.
 */
package com.sankuai.ng.account.solution;

import com.google.gson.JsonParseException;
import com.sankuai.ng.account.common.AccountFacade;
import com.sankuai.ng.account.common.StateListener;
import com.sankuai.ng.account.init.AccountComponent;
import com.sankuai.ng.account.util.AccountHelper;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.net.status.status.CloudConnectStatus;
import com.sankuai.ng.net.status.status.LSConnectStatus;
import com.sankuai.ng.retrofit2.exception.HttpException;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

/**
 * @description 登录异常处理
 */
public final class LoginErrorSolution {

    public static final String TAG = "LoginErrorSolution";

    /**
     * 设备ID校验失败
     */
    public static final int ERROR_CODE_DEVICE_ID_CHECK = 11103;
    public static final int ERROR_CODE_DEVICE_UNAVAILABLE = 11106;

    /**
     * The codes from here through 2012 are the ones tryHandleByHandler offers to the caller's
     * shouldIntercept.
     */
    public static final int ERROR_CODE_LOGIN_FAILED = 1001;
    public static final int ERROR_CODE_SESSION_INVALID = 7003;
    public static final int ERROR_CODE_LS_START_WITH_SUCCESS = 14102;
    public static final int ERROR_CODE_LS_START_WITH_OTHER = 14103;
    public static final int ERROR_CODE_LOGIN_REQUIRED = 1017;
    public static final int ERROR_CODE_2006 = 2006;
    public static final int ERROR_CODE_2003 = 2003;
    public static final int ERROR_CODE_2016 = 2016;
    public static final int ERROR_CODE_2012 = 2012;

    /**
     * fromErrorCode keeps the server message for this code and for 122306, and shows it in an
     * alert dialog.
     */
    private static final int ERROR_CODE_PARAM_INVALID = 601;

    /**
     * 账号不存在或已被禁用
     */
    private static final int ERROR_CODE_ACCOUNT_DISABLED = 1002;

    /**
     * 账号不存在或已被禁用
     */
    private static final int ERROR_CODE_ACCOUNT_NOT_EXIST_ADMIN = 14104;

    private static final int ERROR_CODE_122306 = 122306;

    private static final int ERROR_CODE_7018 = 7018;

    private static final int ERROR_CODE_7028 = 7028;

    private static final int ERROR_CODE_12002 = 12002;

    private static final int ERROR_CODE_7020 = 7020;

    private static final int ERROR_CODE_7019 = 7019;

    private LoginErrorSolution() {
    }

    /**
     * Logs first, then resolves in three stages: handled exceptions only show their message, the
     * interceptor may consume the exception, and otherwise the show type selects a single
     * callback.
     */
    public static void handleError(AccountException accountException, AccountFacade caller) {
        LogHelper.logError(TAG, accountException);
        if (accountException.isHandle()) {
            // 7045 不处理
            if(accountException.getCode() == 7045) {
                return;
            }
            // Show type 4 on a handled exception triggers both onWarning and the toast below.
            if (accountException.getShowType() == 4) {
                caller.onWarning(accountException.getShowMessage());
            }
            caller.showToast(accountException.getShowMessage());
            LogHelper.error(TAG + ": apiException isHandle");
            return;
        }

        // Interception runs before the show-type switch, so an intercepted code produces no dialog
        // or toast at all.
        if (tryHandleByHandler(accountException, caller)) {
            return;
        }

        switch (accountException.getShowType()) {
            case 8:
                // 不显示，静默处理
                break;
            case 9:
                caller.showRedirectLoginDialog(accountException.getShowMessage());
                break;
            case 2:
                caller.showAlertDialog(accountException.getShowMessage());
                break;
            case 5:
                // Passes true only when the code is 1017 (login required); any other code with
                // show type 5 passes false.
                caller.onStateChanged(accountException.getCode() == ERROR_CODE_LOGIN_REQUIRED);
                break;
            case 4:
                caller.onWarning(accountException.getShowMessage());
                break;
            case 6:
                // Show types 6 and 7 come from fromApiException for the two LS start-failure
                // enums, and differ only in the boolean passed to onResult.
                caller.onResult(accountException.getShowMessage(), "", true);
                break;
            case 7:
                caller.onResult(accountException.getShowMessage(), "", false);
                break;
            // Show type 1, which the network, JSON and fallback converters set, ends up here as a
            // toast.
            default:
                caller.showToast(accountException.getShowMessage());
        }
    }

    /**
     * 对于某些错误可以在不弹窗的情况下统一处理，如会话失效错误
     */
    public static boolean tryHandleByHandler(AccountException accountException, StateListener caller) {
        // shouldIntercept is still called for show type 5, but its answer is overridden to false.
        // For example, code 1017 with show type 5 returns false, so handleError goes on to call
        // onStateChanged(true).
        switch (accountException.getCode()) {
            case ERROR_CODE_SESSION_INVALID:
            case ERROR_CODE_LS_START_WITH_SUCCESS:
            case ERROR_CODE_LS_START_WITH_OTHER:
            case ERROR_CODE_LOGIN_REQUIRED:
            case ERROR_CODE_LOGIN_FAILED:
            case ERROR_CODE_2006:
            case ERROR_CODE_2003:
            case ERROR_CODE_2016:
            case ERROR_CODE_2012:
                boolean result = caller.shouldIntercept(accountException.getCode(), accountException.getShowMessage());
                if (5 == accountException.getShowType()) {
                    result = false;
                }
                return result;
            default:
                return false;
        }
    }

    /**
     * 根据ErrorCodeEnum转成ApiException
     *
     * @param exceptionCodeEnum exceptionCodeEnum
     * @return api exception
     */
    public static ApiException toApiException(ExceptionCodeEnum exceptionCodeEnum) {
        return ApiException.builder().errorCode(exceptionCodeEnum.getCode())
                .errorMsg(exceptionCodeEnum.getMsg());
    }

    /**
     * 处理特殊错误码
     *
     * @param specialCode      特殊错误码
     * @param operatorId       操作员id
     * @param accountException accountException
     */
    public static void handleSpecialCode(int specialCode, String operatorId, AccountException accountException) {
        // The counter is incremented only when the code matches specialCode, and it is read per
        // operatorId. When it returns 2, the exception switches to show type 5, and the counters
        // are cleared so the count starts again. A non-matching code also clears them, so only
        // consecutive matches are counted.
        if (accountException.getCode() == specialCode) {
            int count = AccountComponent.getInstance().incrementCounter(operatorId);
            if (count == 2) {
                accountException.setShowType(5);
                // Short accounts are recoded to 1017, so handleError later calls
                // onStateChanged(true) for them.
                if (AccountHelper.isShortAccount2(operatorId)) {
                    accountException.setCode(LoginErrorSolution.ERROR_CODE_LOGIN_REQUIRED);
                }
                AccountComponent.getInstance().clearCounters();
            }
        } else {
            AccountComponent.getInstance().clearCounters();
        }
    }

    /**
     * 处理云端执行网络检查的结果
     */
    public static AccountException fromCloudStatus(CloudConnectStatus cloudConnectStatus) {
        ExceptionCodeEnum exceptionCodeEnum;
        // Any status not listed, including future enum values, maps to the ping-failure enum. All
        // results use show type 2, which appears as an alert dialog.
        switch (cloudConnectStatus) {
            case NETWORK_NOT_CONNECTED:
                exceptionCodeEnum  = ExceptionCodeEnum.NETWORK_CHECK_NOT_CONNECTED;
                break;
            case NETWORK_REQUEST_MEITUAN_FAIL:
                exceptionCodeEnum  = ExceptionCodeEnum.NETWORK_CHECK_REQUEST_MEITUAN_FAIL;
                break;
            case NETWORK_REQUEST_HTTPS_FAIL:
                exceptionCodeEnum  = ExceptionCodeEnum.NETWORK_REQUEST_HTTPS_FAIL;
                break;
            default:
                exceptionCodeEnum = ExceptionCodeEnum.NETWORK_CHECK_PING_FAIL;
                break;
        }
        return AccountException.builder().showType(2).showMessage(exceptionCodeEnum.getMsg()).exceptionCode(exceptionCodeEnum).build();
    }

    /**
     * 处理ls执行网络检查的结果
     */
    public static AccountException fromLsStatus(LSConnectStatus localConnectStatus) {
        ExceptionCodeEnum exceptionCodeEnum;
        // Mirrors fromCloudStatus for the local server, with LS request failure as the catch-all.
        switch (localConnectStatus) {
            case NETWORK_NOT_CONNECTED:
                exceptionCodeEnum  = ExceptionCodeEnum.NETWORK_CHECK_NOT_CONNECTED;
                break;
            case NETWORK_NOT_MATCH:
                exceptionCodeEnum = ExceptionCodeEnum.NETWORK_CHECK_LS_NOT_MATCH;
                break;
            case NETWORK_PING_FAIL:
                exceptionCodeEnum = ExceptionCodeEnum.NETWORK_CHECK_LS_PING_FAIL;
                break;
            case SIGNATURE_TOKEN_ERROR:
                exceptionCodeEnum = ExceptionCodeEnum.NETWORK_CHECK_LS_SIGNATURE_TOKEN_ERROR;
                break;
            default:
                exceptionCodeEnum = ExceptionCodeEnum.NETWORK_CHECK_LS_REQUEST_FAIL;
                break;
        }
        return AccountException.builder().showType(2).showMessage(exceptionCodeEnum.getMsg()).exceptionCode(exceptionCodeEnum).build();
    }

    /**
     * 有对应的异常码，使用指定的错误说明
     */
    public static AccountException fromApiError(int errorCode, String errorMsg, ExceptionCodeEnum exceptionCodeEnum) {
        // Goes straight to the ApiException path and skips the network and JSON checks in
        // toAccountException.
        ApiException apiException = ApiException.builder()
                .errorCode(errorCode).errorMsg(errorMsg);
        return fromApiException(apiException, exceptionCodeEnum);
    }

    /**
     * The order matters: specific network and JSON types must be tested before the ApiException
     * path and the catch-all fallback, or they would lose their dedicated messages.
     */
    public static AccountException toAccountException(Throwable throwable, ExceptionCodeEnum exceptionCodeEnum) {
        //不同层对应相关的错误码
        if(throwable == null) {
            // A null throwable still yields a usable exception: show type 1, the enum's message,
            // and no cause.
            return AccountException.builder().showType(1).exceptionCode(exceptionCodeEnum).showMessage(exceptionCodeEnum.getMsg()).build();
        }

        if (throwable instanceof AccountException) {
            // An existing AccountException passes through unchanged, so the show type and message
            // set by an inner layer are kept.
            return (AccountException) throwable;
        }

        AccountException accountException = fromNetworkException(throwable);

        if(accountException != null) {
            return accountException;
        }

        accountException = fromJsonException(throwable);

        if(accountException != null) {
            return accountException;
        }

        accountException = fromApiException(throwable, exceptionCodeEnum);

        if(accountException != null) {
            return accountException;
        }

        return fromUnknownException(throwable, exceptionCodeEnum);
    }

    public static AccountException fromNetworkException(Throwable throwable) {
        // Each network type maps to its own enum and message with show type 1; the original
        // throwable is kept as the cause.
        if(throwable instanceof HttpException) {
            return AccountException.builder().showType(1).cause(throwable).exceptionCode(ExceptionCodeEnum.HTTP_EXCEPTION)
                    .showMessage(ExceptionCodeEnum.HTTP_EXCEPTION.getMsg()).build();
        } else if(throwable instanceof SSLException) {
            return AccountException.builder().showType(1).cause(throwable).exceptionCode(ExceptionCodeEnum.SSL_EXCEPTION)
                    .showMessage(ExceptionCodeEnum.SSL_EXCEPTION.getMsg()).build();
        } else if(throwable instanceof SocketException || throwable instanceof UnknownHostException) {
            return AccountException.builder().showType(1).cause(throwable).exceptionCode(ExceptionCodeEnum.SOCKET_EXCEPTION)
                    .showMessage(ExceptionCodeEnum.SOCKET_EXCEPTION.getMsg()).build();
        }else if(throwable instanceof SocketTimeoutException || throwable instanceof ConnectTimeoutException) {
            return AccountException.builder().showType(1).cause(throwable).exceptionCode(ExceptionCodeEnum.TIMEOUT_EXCEPTION)
                    .showMessage(ExceptionCodeEnum.TIMEOUT_EXCEPTION.getMsg()).build();
        }
        // Returning null tells toAccountException to try the next converter.
        return null;
    }

    private static AccountException fromJsonException(Throwable throwable) {
        if(throwable instanceof JsonParseException || throwable instanceof JSONException){
            return AccountException.builder().showType(1).cause(throwable).exceptionCode(ExceptionCodeEnum.JSON_EXCEPTION)
                    .showMessage(ExceptionCodeEnum.JSON_EXCEPTION.getMsg()).build();
        }
        return null;
    }

    private static AccountException fromApiException(Throwable throwable, ExceptionCodeEnum exceptionCodeEnum) {
        if(!(throwable instanceof ApiException)) {
            return null;
        }
        // The reset happens before conversion, and the same instance becomes the cause of the
        // result.
        ApiException apiException = ApiExceptionHandleReset.clearHandleFlag((ApiException)throwable);
        // 根据错误码转化
        AccountException knownCodeException = fromKnownCode(apiException, exceptionCodeEnum);
        if (knownCodeException != null) {
            return knownCodeException;
        }

        knownCodeException =  fromErrorCode(apiException, exceptionCodeEnum);
        if (knownCodeException != null) {
            return knownCodeException;
        }
        //ls错误信息特殊处理
        String errorMsg = apiException.getErrorMsg(exceptionCodeEnum.getMsg());
        int showType = 1;
        // With no code-specific rule, the calling context's enum picks the display: 6 or 7 for LS
        // start failures, 2 for device bind or verify errors, otherwise 1 (toast).
        switch (exceptionCodeEnum) {
            case LS_START_FAILURE_WITH_SUCCESS:
                showType = 6;
                break;
            case LS_START_FAILURE_WITH_OTHER:
                showType = 7;
                break;
            case BIND_DEVICE_ERROR:
            case VERIFY_DEVICE_ERROR:
                showType = 2;
                break;
            default:
        }
        return AccountException.builder().showType(showType).cause(apiException).exceptionCode(exceptionCodeEnum).showMessage(errorMsg).build();
    }

    public static AccountException fromKnownCode(ApiException apiException, ExceptionCodeEnum exceptionCodeEnum) {
        // A null here means the code is not a known ExceptionCode, and the caller then tries
        // fromErrorCode.
        ExceptionCode code = ExceptionCode.getByCode(apiException.getErrorCode());
        if (code == null) {
            return null;
        }
        AccountException accountException;
        final String errorMsg = apiException.getErrorMsg(exceptionCodeEnum.getMsg());
        switch (code) {
            case OFFLINE_FORCE_CONNECT_NET:
            case ACCOUNT_NOT_FOUND:
            case DEVICE_UNBIND:
            case DEVICE_LOGOUT:
                // Forced reconnect, missing account, device unbind and device logout appear as an
                // alert dialog (show type 2).
                accountException = AccountException.builder().showType(2).cause(apiException)
                        .exceptionCode(exceptionCodeEnum).showMessage(errorMsg).build();
                break;
            case QUOTA_REMAINDE_NOT_ENOUGH:
            case QUOTA_REMAINDER_EXPIRED:
            case QUOTA_REMAINDER_NOT_FOUNT:
                // Quota problems use show type 4, which handleError turns into onWarning.
                accountException = AccountException.builder().showType(4).cause(apiException)
                        .exceptionCode(exceptionCodeEnum).showMessage(errorMsg).build();
                break;
            default:
                return null;
        }
        return accountException;
    }

    private static AccountException fromErrorCode(ApiException apiException, ExceptionCodeEnum exceptionCodeEnum) {
        // Show type 2 is the default for every matched code except 11103.
        int showType = 2;
        String errorMsg = apiException.getErrorMsg(exceptionCodeEnum.getMsg());
        switch (apiException.getErrorCode()) {
            case ERROR_CODE_DEVICE_ID_CHECK:
                // The server message is replaced by a fixed device-ID message, and show type 9
                // opens the redirect-to-login dialog.
                errorMsg = ExceptionCodeEnum.DEVICE_ID_CHECK_FAILURE.getMsg();
                showType = 9;
                break;
            case ERROR_CODE_ACCOUNT_NOT_EXIST_ADMIN:
                // The text depends only on whether the store is single-store; code 1002 below uses
                // the same two messages.
                errorMsg = UserCenter2.getInstance().isSingleStore()? "帐号不存在或已被禁用，请联系老板在“店铺助手app-员工账号”为您创建帐号或启用您的帐号" : "帐号不存在或已被禁用，请联系管理员在管家后台为您创建帐号或启用您的帐号。";
                break;
            case ERROR_CODE_ACCOUNT_DISABLED:
                errorMsg = UserCenter2.getInstance().isSingleStore()? "帐号不存在或已被禁用，请联系老板在“店铺助手app-员工账号”为您创建帐号或启用您的帐号" : "帐号不存在或已被禁用，请联系管理员在管家后台为您创建帐号或启用您的帐号。";
                showType = 2;
                break;
            case ERROR_CODE_122306:
            case ERROR_CODE_PARAM_INVALID:
                break;
            default:
                // Returning null lets fromApiException fall through to the enum-based show type.
                return null;
        }
        return AccountException.builder().showType(showType).cause(apiException)
                .exceptionCode(exceptionCodeEnum).showMessage(errorMsg).build();
    }

    private static AccountException fromUnknownException(Throwable throwable, ExceptionCodeEnum exceptionCodeEnum) {
        // The throwable is kept only as the cause; the user sees the enum's message, never the
        // throwable's own text.
        return AccountException.builder().showType(1).cause(throwable).exceptionCode(exceptionCodeEnum).showMessage(exceptionCodeEnum.getMsg()).build();
    }
}
