/*
 * Maps any Throwable to an EpassportException whose display message is chosen by the exception
 * type, and renders stack traces as text. toEpassportException tries the converters in a fixed
 * order (network, parsing, null pointer, server), takes the first non-null result and otherwise
 * falls back to a login-failure message. The network step also checks connectivity through the
 * Context captured when the instance is built, so this order decides which message wins. Instances
 * normally come from a lazily created holder singleton, although the public constructor also
 * allows separate ones.
 */
package com.meituan.epassport.base.error;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.ParseException;
import android.support.annotation.MainThread;

import com.google.gson.JsonParseException;
import com.meituan.epassport.base.EPassport;
import com.meituan.epassport.base.R;
import com.meituan.epassport.base.network.errorhandling.ServerException;
import com.meituan.epassport.base.utils.ResourceUtils;
import com.sankuai.meituan.retrofit2.exception.HttpException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

public class ExceptionConverter {

    private static String EMPTY = "";
    private Context context;

    /**
     * The holder class is initialized on the first getInstance call, so the singleton and its
     * context lookup are created then; JVM class initialization guarantees a single instance
     * across threads.
     */
    private static class SingletonHolder {
        static ExceptionConverter instance = new ExceptionConverter();
    }

    public static ExceptionConverter getInstance() {
        return SingletonHolder.instance;
    }

    public ExceptionConverter() {
        context = EPassport.getContext();
    }

    /**
     * Returns EMPTY for null. Otherwise it prints the full trace, including causes, into an
     * in-memory writer and returns that text.
     */
    public static String getStackTrace(final Throwable throwable) {
        if (throwable == null) {
            return EMPTY;
        }
        final StringWriter writer = new StringWriter();
        final PrintWriter printWriter = new PrintWriter(writer);
        throwable.printStackTrace(printWriter);
        return writer.toString();
    }

    private EpassportException convertNullPointer(Throwable throwable) {
        if (throwable instanceof NullPointerException) {
            return new EpassportException(throwable
                    , ResourceUtils.getString(R.string.epassport_operate_fail_exit_retry));
        }
        return null;
    }

    private EpassportException convertNetworkError(Throwable throwable) {
        if (throwable instanceof HttpException) {
            return new EpassportException(throwable
                    , ResourceUtils.getString(R.string.epassport_service_error_retry));
        }
        if (throwable instanceof SSLException) {
            return new EpassportException(throwable
                    , ResourceUtils.getString(R.string.epassport_error_net_check_datetime));
        }
        if (throwable instanceof SocketException || throwable instanceof UnknownHostException) {
            return new EpassportException(throwable
                    , ResourceUtils.getString(R.string.epassport_error_net_check_network));
        }
        if (throwable instanceof SocketTimeoutException || throwable instanceof ConnectTimeoutException) {
            return new EpassportException(throwable
                    , ResourceUtils.getString(R.string.epassport_error_timeout_retry));
        }
        // Reached for any throwable not matched above, so while offline it also takes errors of
        // other kinds; for example, a JSONException with no connected network gets the
        // network-unavailable message instead of the parse one. A null context counts as offline
        // too. The throwable is not kept, so printMessage is getStackTrace's EMPTY result.
        if (!isNetworkAvailable(context)) {
            return new EpassportException(null
                    , ResourceUtils.getString(R.string.epassport_network_unavailable));
        }
        return null;
    }

    private EpassportException convertParseError(Throwable throwable) {
        if (throwable instanceof JsonParseException
                || throwable instanceof JSONException
                || throwable instanceof ParseException) {
            return new EpassportException(throwable
                    , ResourceUtils.getString(R.string.epassport_error_data_parse));
        }
        return null;
    }

    private EpassportException convertLoginError(Throwable throwable) {
        return new EpassportException(throwable,
                ResourceUtils.getString(R.string.epassport_login_failure_exit_retry));
    }

    private EpassportException convertServerError(Throwable throwable) {
        if (!(throwable instanceof ServerException)) {
            return null;
        }
        final ServerException serverException = (ServerException) throwable;
        // A ServerException without a message yields an exception with show false and no display
        // text; otherwise the server's own message is used for display as is.
        if (serverException.getErrorMsg() == null) {
            return new EpassportException(throwable);
        }
        return new EpassportException(throwable,
                serverException.getErrorMsg());

    }

    @MainThread
    public EpassportException toEpassportException(Throwable throwable) {
        EpassportException exception;
        if ((exception = convertNetworkError(throwable)) != null) {
            return exception;
        }
        if ((exception = convertParseError(throwable)) != null) {
            return exception;
        }
        if ((exception = convertNullPointer(throwable)) != null) {
            return exception;
        }
        if ((exception = convertServerError(throwable)) != null) {
            return exception;
        }
        // Default for anything no converter claimed, such as an IllegalStateException raised while
        // the network is connected.
        return convertLoginError(throwable);
    }

    /**
     * 检验网络是否连接
     *
     * @return true 网络可用
     */
    private boolean isNetworkAvailable(Context context) {
        // A null context, a missing ConnectivityManager or no active network all count as
        // unavailable, and so does an active network that is not connected.
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }


}
