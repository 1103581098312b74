/*
 * Loads data over the network. loadData hands off to loadSafely, which runs the subclass's
 * Retrofit call synchronously on the worker thread and returns the response body. A failed body
 * that carries an error goes to handleError. Any exception from building or executing the call, or
 * from handleError, is logged and replaced with an error response whose message names the kind of
 * failure.
 */
package com.sankuai.erp.platform.component.loader;

import android.os.Bundle;

import com.sankuai.erp.platform.component.log.Logger;
import com.sankuai.erp.platform.component.net.TokenInvalidException;
import com.sankuai.erp.platform.component.net.base.ApiResponse;

import java.net.ProtocolException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 主要针对来源于网络的数据
 */
@Deprecated
public abstract class BaseNetLoaderCallbacks<D> extends BaseLoaderCallbacks<D> {

    public static final String PROTOCOL_ERROR_MSG = "协议异常";
    public static final String DNS_ERROR_MSG = "DNS解析异常或无网络";
    /**
     * Used for SSL handshake failures.
     */
    public static final String TIME_SYNC_ERROR_MSG = "系统时间不同步";
    public static final String OTHER_NETWORK_ERROR_MSG = "其他网络异常";
    public static final String NETWORK_TIME_ERROR_MSG = "网络时间获取异常";
    public static final String TOKEN_INVALID_ERROR_MSG = "Token无效";

    @Override
    protected ApiResponse<D> loadData(Bundle args) {
        return loadSafely(args);
    }

    private ApiResponse<D> loadSafely(Bundle args) {
        ApiResponse<D> data;
        try {
            data = executeCall(args);
            // handleError runs only for failed responses that have an error object. A null body
            // makes isSuccess throw, and that falls through to the generic network error below.
            if (!data.isSuccess() && data.getError() != null) {
                handleError(data);
            }
        } catch (ProtocolException e) {
            Logger.error(PROTOCOL_ERROR_MSG, e);
            data = createErrorResponse(PROTOCOL_ERROR_MSG);
        } catch (UnknownHostException e) {
            Logger.error(DNS_ERROR_MSG, e);
            data = createErrorResponse(DNS_ERROR_MSG);
        } catch (SSLHandshakeException e) {
            Logger.error(TIME_SYNC_ERROR_MSG, e);
            data = createErrorResponse(TIME_SYNC_ERROR_MSG);
        } catch (TokenInvalidException e) {
            Logger.error(TOKEN_INVALID_ERROR_MSG, e);
            data = createErrorResponse(TOKEN_INVALID_ERROR_MSG);
        } catch (Exception e) {
            Logger.error(OTHER_NETWORK_ERROR_MSG, e);
            data = createErrorResponse(OTHER_NETWORK_ERROR_MSG);
        }
        return data;
    }

    /**
     * Retrofit's body() is null for a non-2xx status, which loadSafely turns into the generic
     * network error.
     */
    protected ApiResponse<D> executeCall(Bundle args) throws Exception {
        Call<ApiResponse<D>> call = createCall(args);
        Response<ApiResponse<D>> response = call.execute();
        return response.body();
    }

    protected abstract Call<ApiResponse<D>> createCall(Bundle args) throws Exception;

    /**
     * Throwing here, for example a TokenInvalidException, replaces the server's response with an
     * error response.
     */
    protected abstract void handleError(ApiResponse<D> data) throws Exception;

}
