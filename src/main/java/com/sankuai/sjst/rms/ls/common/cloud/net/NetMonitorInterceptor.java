/*
 * Reports the outcome of each HTTP call that passes through this interceptor, keyed by URL path,
 * to NetWorkStatusManager, which decides from these outcomes whether the device is offline.
 * intercept records calls that throw. getRawResponse records calls that return, and counts only
 * non-HTML 200 responses as successes.
 */
package com.sankuai.sjst.rms.ls.common.cloud.net;

import com.sankuai.ng.retrofit2.HttpUrl;
import com.sankuai.ng.retrofit2.Interceptor2;
import com.sankuai.ng.retrofit2.Request;
import com.sankuai.ng.retrofit2.raw.Response2;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 网络在线状态监测器拦截器.
 */
public class NetMonitorInterceptor implements Interceptor2 {
  private static final Logger log = LoggerFactory.getLogger(NetMonitorInterceptor.class);


  @Override
  public Response2 intercept(Chain chain) throws IOException {
    Request request = chain.request();

    HttpUrl url = HttpUrl.parse(request.url());
    try {
      return getRawResponse(chain, request, url);
    } catch (Exception e) {
      // 网络请求异常更新网络状态
      NetWorkStatusManager.hitFail(url.path());
      // Rethrown after the failure is recorded, so the caller still gets the original error.
      throw e;
    }

  }

  private Response2 getRawResponse(Chain chain, Request request, HttpUrl url) throws IOException {
    Response2 response = chain.proceed(request);
    try {
      // An HTML body or any non-200 code counts as a failure; if this check itself throws (for
      // example on a missing body or content type), it is only logged and the response is still
      // returned.
      if (!response.body().contentType().contains("html") && response.code() == 200) {
        // 网络请求成功更新网络状态
        NetWorkStatusManager.hitSuccess(url.path());
      } else {
        NetWorkStatusManager.hitFail(url.path());
      }
    } catch (Exception e) {
      log.warn("netWork hit error", e);
    }
    return response;
  }
}
