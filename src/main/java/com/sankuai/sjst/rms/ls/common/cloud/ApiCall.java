/*
 * Wraps one typed cloud call whose body is an ApiResponse envelope, and turns it into either the
 * payload or a cloud exception. get() runs the call synchronously. HTTP failures, network errors
 * and offline detection all surface as CloudTimeoutException. A readable envelope with a nonzero
 * code goes through ApiResponse's handle methods and ends in CloudBusinessException unless one of
 * those handlers throws first. asyncGet() hands the same call to an ApiCallback instead.
 */
package com.sankuai.sjst.rms.ls.common.cloud;

import com.sankuai.ng.retrofit2.Call;
import com.sankuai.ng.retrofit2.Request;
import com.sankuai.ng.retrofit2.Response;
import com.sankuai.sjst.rms.ls.common.cloud.net.NetWorkStatusManager;
import com.sankuai.sjst.rms.ls.common.cloud.util.CloudUtil;
import com.sankuai.sjst.rms.ls.common.exception.CloudBusinessException;
import com.sankuai.sjst.rms.ls.common.exception.CloudOfflineException;
import com.sankuai.sjst.rms.ls.common.exception.CloudTimeoutException;

import java.io.IOException;
import java.nio.charset.Charset;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class ApiCall<T> {


    private Call<ApiResponse<T>> call;

    public ApiCall(Call<ApiResponse<T>> call) {
        this.call = call;
    }

    /**
     * Examples: HTTP 200 with code 0 returns data, which is null for ApiCall<Void>. HTTP 500
     * throws CloudTimeoutException, and so does code 50000, through handleTimeout. Code 401 sends
     * a token-invalid push and then throws CloudBusinessException(401, message).
     */
    public T get() throws CloudTimeoutException, CloudBusinessException {
        T data;
        try {
            Response<ApiResponse<T>> httpResponse = call.execute();
            if (!httpResponse.isSuccessful()) {
                log.warn("请求云端接口失败, response={}", httpResponse.getReason());
                throw new CloudTimeoutException();
            }

            ApiResponse<T> response = httpResponse.body();
            if (response.isSuccessful()) {
                data = response.getData();
                return data;
            }

            // A sign failure only adds a log of the request, either its JSON body or else its URL;
            // the exception thrown afterwards is the same as for any other failed code.
            if (CloudUtil.isSignFail(httpResponse.headers())) {
                Request request = call.request();
                if (CloudUtil.isJsonBody(request)) {
                    String requestBody = CloudUtil.copyRequestBody(request);
                    log.error("sign check fail，request = {}, charset = {}", requestBody, Charset.defaultCharset());
                } else {
                    String requestUrl = request.url();
                    log.error("sign check fail，request = {}, charset = {}", requestUrl, Charset.defaultCharset());
                }
            }

            handleBusinessException(response);
            // 服务端响应错误,抛出业务异常
            throw new CloudBusinessException(response.getCode(), response.getMessage());
        } catch (CloudOfflineException e) {
            // The offline failure is recorded against the request URL before it is reported to the
            // caller as a timeout.
            log.warn("网络检测失败，返回null");
            NetWorkStatusManager.hitFail(call.request().url());
            throw new CloudTimeoutException(e);
        } catch (IOException | RuntimeException e) {
            //网络异常统一转为超时异常
            log.warn("请求云端接口失败", e);
            throw new CloudTimeoutException(e);
        }
    }

    private void handleBusinessException(ApiResponse<T> response) throws CloudTimeoutException, CloudBusinessException {
        // 超时异常
        response.handleTimeout();

        // 网关异常，线上环境一律提示网络异常，请稍后重试
        response.handleShepherdError();

        // 未授权错误
        response.handleUnauthorized();

        // token失效通知
        response.handleLoginInvalid();
    }

    public void asyncGet(ApiCallback<T> apiCallback) {
        call.enqueue(apiCallback);
    }
}
