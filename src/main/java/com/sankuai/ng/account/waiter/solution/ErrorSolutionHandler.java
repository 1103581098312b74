/*
 * Turns throwables from the login and connect flows into AccountException and renders one through
 * a UI callback. wrap passes an AccountException through unchanged; otherwise it tries network,
 * JSON and ApiException mappings in that order, then falls back to a generic one. fromCode and
 * fromApiError build an ApiException first and reuse the same ApiException path. For ApiException
 * causes, library ExceptionCode values are checked first, then two raw server codes, and finally
 * the caller's ExceptionCodeEnum picks dialog or toast. The two handle methods read only isHandle,
 * the show type and the show message.
 */
package com.sankuai.ng.account.waiter.solution;

import com.google.gson.JsonParseException;
import com.sankuai.ng.account.waiter.connect.ConnectDialogView;
import com.sankuai.ng.account.waiter.login.LoginUiActions;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.retrofit2.exception.HttpException;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

/**
 * 登录异常处理帮助类
 */
public final class ErrorSolutionHandler {

    public static final String TAG = "LoginErrorSolution";

    private ErrorSolutionHandler() {
    }

    //关门解绑code
    private static final int SHORT_CLOSE_ERROR_CODE = 14216;
    //需解绑当前门店后才能登录
    private static final int UNBIND_STORE_ERROR_CODE = 14103;
    private static final int LOGIN_KICKOFF_CODE = 7037;

    /**
     * 登录错误处理
     *
     * @param e         登录异常实体
     * @param uiActions UI处理方法
     */
    public static void handleLoginError(AccountException e, LoginUiActions uiActions) {
        LogHelper.error(TAG, String.valueOf(e.getMessage()), e);

        // An ApiException cause already marked as handled short-circuits to a toast, whatever show
        // type was chosen.
        if (e.isHandle()) {
            uiActions.showToast(e.getShowMessage());
            LogHelper.error(TAG + ": apiException isHandle");
            return;
        }

        // Show type 0 from an unset builder reaches the default toast branch, the same as
        // TYPE_TOAST.
        switch (e.getShowType()) {
            case AccountException.TYPE_ERROR_DIALOG:
                uiActions.showErrorDialog(e.getShowMessage());
                break;
            case AccountException.TYPE_SHORT_ACCOUNT_CLOSE:
                uiActions.showShortAccountCloseDialog(e.getShowMessage());
                break;
            case AccountException.TYPE_TOAST:
            default:
                uiActions.showToast(e.getShowMessage());
                break;
        }
    }

    /**
     * 连接错误处理
     *
     * @param e         连接异常实体
     * @param uiActions UI处理方法
     */
    public static void handleConnectError(AccountException e, ConnectDialogView uiActions) {
        LogHelper.error(TAG, String.valueOf(e.getMessage()), e);

        if (e.isHandle()) {
            uiActions.showToast(e.getShowMessage());
            LogHelper.error(TAG + ": apiException isHandle");
            return;
        }
        e.getCodeEnum();

        // This view has no short-account-close dialog, so TYPE_SHORT_ACCOUNT_CLOSE falls to the
        // toast branch here, and the error dialog gets an empty second argument.
        switch (e.getShowType()) {
            case AccountException.TYPE_ERROR_DIALOG:
                uiActions.showErrorDialog(e.getShowMessage(), "");
                break;
            case AccountException.TYPE_TOAST:
            default:
                uiActions.showToast(e.getShowMessage());
                break;
        }
    }

    /**
     * 根据异常码生成登录异常
     */
    public static AccountException fromCode(ExceptionCodeEnum exceptionCode) {
        // The enum's own code is used as the error code, so it passes through the ExceptionCode
        // lookup and the 14103/14216 checks before the per-enum switch. For example,
        // BIND_DEVICE_ERROR (code 33) becomes an error dialog with the fixed binding text, unless
        // ExceptionCode maps 33 to one of its three handled values.
        ApiException apiException = ApiException.builder()
                .errorCode(exceptionCode.getCode())
                .errorMsg(exceptionCode.getMsg());
        return fromApiException(apiException, exceptionCode);
    }

    /**
     * Follows the same path as fromCode but with the server's code and message, so an errCode of
     * 14216 yields the short-account-close type.
     */
    public static AccountException fromApiError(int errCode, String errMsg, ExceptionCodeEnum exceptionCode) {
        ApiException apiException = ApiException.builder()
                .errorCode(errCode)
                .errorMsg(errMsg);
        return fromApiException(apiException, exceptionCode);
    }

    /**
     * 包装异常为业务领域登录异常
     *
     * @param e             异常实体
     * @param exceptionCode 异常方法的code
     */
    public static AccountException wrap(Throwable e, ExceptionCodeEnum exceptionCode) {
        // With no cause, the result holds only the enum and its message; the show type stays 0,
        // and getOriginalException builds an ApiException on demand.
        if (e == null) {
            return AccountException.builder()
                    .setCodeEnum(exceptionCode)
                    .setShowMessage(exceptionCode.getMsg())
                    .build();
        }

        // Already-converted exceptions are returned unchanged, so wrapping twice keeps the first
        // mapping and ignores the new exceptionCode.
        if (e instanceof AccountException) {
            return (AccountException) e;
        }

        AccountException accountException;
        //网络错误，JSON解析异常
        if ((accountException = fromNetworkError(e)) != null) {
            return accountException;
        }

        if ((accountException = fromJsonError(e)) != null) {
            return accountException;
        }
        if ((accountException = fromApiException(e, exceptionCode)) != null) {
            return accountException;
        }

        // Anything unmatched keeps its cause but shows the enum's default message, as a toast
        // because the show type is unset.
        return wrapGeneric(e, exceptionCode);
    }

    /**
     * 根据本地网络异常转换为登录异常
     */
    public static AccountException fromNetworkError(Throwable e) {
        // Each network branch sets its own transport enum and ignores the caller's.
        // SocketTimeoutException is an InterruptedIOException, not a SocketException, so it
        // reaches the timeout branch rather than the socket one.
        if (e instanceof HttpException) {
            return AccountException.builder()
                    .setOriginalException(e)
                    .setCodeEnum(ExceptionCodeEnum.HTTP_EXCEPTION)
                    .setShowMessage(ExceptionCodeEnum.HTTP_EXCEPTION.getMsg())
                    .build();

        } else if (e instanceof SSLException) {
            return AccountException.builder()
                    .setOriginalException(e)
                    .setCodeEnum(ExceptionCodeEnum.SSL_EXCEPTION)
                    .setShowMessage(ExceptionCodeEnum.SSL_EXCEPTION.getMsg())
                    .build();

        } else if (e instanceof SocketException || e instanceof UnknownHostException) {
            return AccountException.builder()
                    .setOriginalException(e)
                    .setCodeEnum(ExceptionCodeEnum.SOCKET_EXCEPTION)
                    .setShowMessage(ExceptionCodeEnum.SOCKET_EXCEPTION.getMsg())
                    .build();

        } else if (e instanceof SocketTimeoutException || e instanceof ConnectTimeoutException) {
            return AccountException.builder()
                    .setOriginalException(e)
                    .setCodeEnum(ExceptionCodeEnum.TIMEOUT_EXCEPTION)
                    .setShowMessage(ExceptionCodeEnum.TIMEOUT_EXCEPTION.getMsg())
                    .build();
        }
        // null tells wrap to try the next mapping.
        return null;
    }

    /**
     * 根据JSON异常转换为登录异常
     */
    private static AccountException fromJsonError(Throwable e) {
        if (e instanceof JsonParseException || e instanceof JSONException) {
            return AccountException.builder()
                    .setOriginalException(e)
                    .setCodeEnum(ExceptionCodeEnum.JSON_EXCEPTION)
                    .setShowMessage(ExceptionCodeEnum.JSON_EXCEPTION.getMsg())
                    .build();
        }
        return null;
    }

    /**
     * 根据{@link ApiException}转换为登录异常
     * <p>
     * code转换,参见 {@link #fromExceptionCode(ApiException, ExceptionCodeEnum)}
     */
    private static AccountException fromApiException(Throwable e, ExceptionCodeEnum exceptionCode) {
        if (!(e instanceof ApiException)) {
            return null;
        }
        ApiException apiException = (ApiException) e;

        // Order matters: library codes are checked first and raw server codes second, so a code
        // matched by both uses the library mapping.
        AccountException accountException = fromExceptionCode(apiException, exceptionCode);
        if (accountException != null) {
            return accountException;
        }
        if ((accountException = fromErrorCode(apiException, exceptionCode)) != null) {
            return accountException;
        }

        // Fallback by caller context. Store-list failures keep the server text in a dialog, and
        // store-info and binding failures replace it with fixed retry text in a dialog. Every
        // other enum becomes a toast.
        int showType = AccountException.TYPE_ERROR_DIALOG;
        String msg = apiException.getErrorMsg(exceptionCode.getMsg());
        switch (exceptionCode) {
            case GET_POI_LIST_ERROR:
            case GET_POI_LIST_EMPTY:
                break;
            case GET_POI_INFO_ERROR:
                msg = "门店信息获取失败，请重试";
                break;
            case BIND_DEVICE_ERROR:
            case FORCE_BIND_DEVICE_ERROR:
                msg = "门店绑定失败，请重试...";
                break;
            default:
                showType = AccountException.TYPE_TOAST;
                break;
        }

        return AccountException.builder()
                .setShowType(showType)
                .setOriginalException(apiException)
                .setCodeEnum(exceptionCode)
                .setShowMessage(msg)
                .build();
    }

    /**
     * 根据exceptionCode转换成登录异常
     */
    private static AccountException fromExceptionCode(ApiException apiException, ExceptionCodeEnum exceptionCode) {
        // Only three library codes are mapped. Any other known code, like an unknown one, returns
        // null so that fromErrorCode is tried.
        ExceptionCode targetCode = ExceptionCode.getByCode(apiException.getErrorCode());
        if (targetCode == null) {
            return null;
        }
        // The message comes from getErrorMsg with the enum text as its argument, even in the
        // short-close case.
        String msg = apiException.getErrorMsg(exceptionCode.getMsg());
        int showType = AccountException.TYPE_ERROR_DIALOG;
        switch (targetCode) {
            case OFFLINE_SHORT_CLOSE:
                showType = AccountException.TYPE_SHORT_ACCOUNT_CLOSE;
                break;
            case ACCOUNT_NOT_FOUND:
            case LS_KICKOFF:
                showType = AccountException.TYPE_ERROR_DIALOG;
                break;
            default:
                return null;
        }

        return AccountException.builder()
                .setShowType(showType)
                .setOriginalException(apiException)
                .setCodeEnum(exceptionCode)
                .setShowMessage(msg)
                .build();
    }

    /**
     * 根据错误码转换为登录异常
     */
    private static AccountException fromErrorCode(ApiException apiException, ExceptionCodeEnum exceptionCode) {
        int showType = AccountException.TYPE_TOAST;
        String msg = apiException.getErrorMsg(exceptionCode.getMsg());
        // 14103 keeps the toast but swaps in fixed unbind text; 14216 keeps the server text and
        // opens the short-account-close dialog.
        switch (apiException.getErrorCode()) {
            case UNBIND_STORE_ERROR_CODE:
                msg = "请解绑当前门店后登录";
                break;
            case SHORT_CLOSE_ERROR_CODE:
                showType = AccountException.TYPE_SHORT_ACCOUNT_CLOSE;
                break;
            default:
                return null;
        }

        return AccountException.builder()
                .setShowType(showType)
                .setOriginalException(apiException)
                .setCodeEnum(exceptionCode)
                .setShowMessage(msg)
                .build();
    }

    /**
     * 转换为默认异常
     */
    private static AccountException wrapGeneric(Throwable e, ExceptionCodeEnum exceptionCode) {
        // The show type is left unset, so the handlers show the enum's default message as a toast.
        return AccountException.builder()
                .setOriginalException(e)
                .setCodeEnum(exceptionCode)
                .setShowMessage(exceptionCode.getMsg())
                .build();
    }
}
