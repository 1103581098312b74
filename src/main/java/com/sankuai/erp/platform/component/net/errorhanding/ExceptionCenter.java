/*
 * Translates any Throwable from a network call into an ApiException that holds an ErrorCode value
 * and, in most cases, a Chinese message for the user. RxSubscriber.onError sends every error
 * through handleException and then gives the result to onFailure. isHttpError then lets callers
 * ask whether a failure, wrapped or raw, came from the HTTP or socket layer or a timeout rather
 * than from a server business error.
 */
package com.sankuai.erp.platform.component.net.errorhanding;

import com.google.gson.JsonParseException;
import com.sankuai.erp.platform.component.log.Logger;
import com.sankuai.erp.platform.component.net.TokenInvalidException;
import com.sankuai.erp.platform.component.net.rx.ServerException;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.adapter.rxjava.HttpException;

public class ExceptionCenter {


    /**
     * 对应HTTP的状态码
     */
    public static final int UNAUTHORIZED = 401;
    public static final int FORBIDDEN = 403;
    public static final int NOT_FOUND = 404;
    public static final int REQUEST_TIMEOUT = 408;
    public static final int INTERNAL_SERVER_ERROR = 500;
    public static final int BAD_GATEWAY = 502;
    public static final int SERVICE_UNAVAILABLE = 503;
    public static final int GATEWAY_TIMEOUT = 504;


    /**
     * Tests the error type by type in a fixed order, and the first match decides the code. A
     * server business error keeps its own code and message, while every other kind gets a fixed
     * code from ErrorCode and a fixed text. For example, a SocketTimeoutException becomes TIME_OUT
     * (1004) with "网络请求超时", and anything that matches no branch becomes UNKNOWN (1000).
     */
    public static ApiException handleException(Throwable e) {
        Logger.e("handleException:" + e);

        ApiException ex;
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            ex = new ApiException(e, ErrorCode.HTTP_ERROR);
            // Every listed status falls through to default, so 401, 404 and 500 all get the same
            // message; the status only tells them apart through the wrapped exception.
            switch (httpException.code()) {
                case UNAUTHORIZED:
                case FORBIDDEN:
                case NOT_FOUND:
                case REQUEST_TIMEOUT:
                case GATEWAY_TIMEOUT:
                case INTERNAL_SERVER_ERROR:
                case BAD_GATEWAY:
                case SERVICE_UNAVAILABLE:
                default:
                    ex.setShowMessage("网络连接失败，请检查");
                    break;
            }
            return ex;
        } else if (e instanceof TokenInvalidException) {
            // An invalid token is reported as an HTTP_ERROR with the generic connection message,
            // so callers checking isHttpError treat it as a transport failure.
            ex = new ApiException(e, ErrorCode.HTTP_ERROR);
            ex.setShowMessage("网络连接失败，请检查");
            return ex;
        } else if (e instanceof ConnectFailException) {
            ex = new ApiException(e, ErrorCode.NETWORD_ERROR);
            ex.setShowMessage(e.getMessage());
            return ex;
        } else if (e instanceof ServerException) {    //服务器返回的错误
            ServerException resultException = (ServerException) e;
            // The server's own error code is kept, so codes such as BIND_POI_FORCE_NEW reach
            // onFailure unchanged.
            ex = new ApiException(resultException, resultException.getErrorCode());
            // When the server marks the error as not for display, showMessage is never set and
            // stays at whatever ApiException starts with.
            if (resultException.isShow()) {
                ex.setShowMessage(resultException.getErrorMsg());
            }
            return ex;
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            ex = new ApiException(e, ErrorCode.PARSE_ERROR);
            ex.setShowMessage("数据解析错误");
            return ex;
        } else if (e instanceof ConnectException || e instanceof SocketException) {
            ex = new ApiException(e, ErrorCode.NETWORD_ERROR);
            ex.setShowMessage("网络连接失败");
            return ex;
        } else if (e instanceof SocketTimeoutException) {
            ex = new ApiException(e, ErrorCode.TIME_OUT);
            ex.setShowMessage("网络请求超时");
            return ex;
        } else {
            ex = new ApiException(e, ErrorCode.UNKNOWN);
            ex.setShowMessage("未知错误");
            return ex;
        }
    }


    /**
     * An ApiException counts when its code is HTTP_ERROR, TIME_OUT or NETWORD_ERROR. A raw
     * exception is judged only by type, so a raw SocketTimeoutException returns false here, even
     * though it would count once wrapped.
     */
    public static boolean isHttpError(Throwable throwable) {
        if (throwable instanceof ApiException) {
            return ((ApiException) throwable).getCode() == ErrorCode.HTTP_ERROR ||
                    ((ApiException) throwable).getCode() == ErrorCode.TIME_OUT
                    || ((ApiException) throwable).getCode() == ErrorCode.NETWORD_ERROR;
        }
        return throwable instanceof HttpException
                || throwable instanceof ConnectException
                || throwable instanceof SocketException;
    }
}
