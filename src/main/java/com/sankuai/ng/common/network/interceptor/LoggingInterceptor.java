/*
 * Writes each request's start time, method, URL and headers to HttpLogPrinter, then after the
 * downstream call its end time, duration, response code, headers, content length and current
 * thread. If the call throws, it logs the request details, the elapsed time and either a short
 * network message or the full stack trace, flushes the printer and rethrows the same exception.
 */
package com.sankuai.ng.common.network.interceptor;

import com.sankuai.ng.common.network.log.HttpLogPrinter;
import com.sankuai.ng.commonutils.DateUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.retrofit2.Header;
import com.sankuai.ng.retrofit2.Interceptor2;
import com.sankuai.ng.retrofit2.Request;
import com.sankuai.ng.retrofit2.raw.Response2;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.List;

/**
 * 日志拦截器
 */
public class LoggingInterceptor implements Interceptor2 {

    @Override
    public Response2 intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // A null request is passed on without any logging.
        if (request == null) {
            return chain.proceed(request);
        }
        long requestStartTime = System.currentTimeMillis();
        String startTimeStr = DateUtils.formatDateTimeMillis(requestStartTime);
        Response2 response;
        try {
            HttpLogPrinter.log("requestStartTime : ", startTimeStr);
            this.logRequest(request);
            Chain interceptorChain = chain;
            response = interceptorChain.proceed(request);
            if (requestStartTime > -1L) {
                this.logRequestCostTime(requestStartTime);
            }
            this.logResponse(response);
        } catch (Exception e) {
            String logMsg;
            // ConnectException is itself a SocketException; these network failures log only their
            // message, while any other exception logs its full stack trace.
            if (e instanceof SocketTimeoutException || e instanceof ConnectException || e instanceof SocketException) {
                logMsg = "network error\n" + e.getMessage();
            } else {
                logMsg = StringUtils.getStackTraceString(e);
            }

            // The request details are written again right before the error so they end up next to
            // it in the flushed output.
            HttpLogPrinter.log("requestStartTime : ", startTimeStr);
            this.logRequest(request);
            this.logRequestCostTime(requestStartTime);
            HttpLogPrinter.log(logMsg);
            // Only this failure path flushes the printer in this class.
            HttpLogPrinter.flush();
            // Rethrows the original exception unchanged, so callers and outer interceptors see the
            // same failure.
            throw e;
        }

        return response;
    }

    private void logRequest(Request request) {
        if (request == null) {
            HttpLogPrinter.log("request is null");
        } else {
            HttpLogPrinter.log("requestMethod : ", request.method());
            HttpLogPrinter.log("requestUrl : ", request.url());
            List<Header> list = request.headers();
            StringBuilder headers = new StringBuilder(1024);
            headers.append("requestHeaders : ");
            headers.append("{");

            for (int i = 0; i < list.size(); ++i) {
                Header header = list.get(i);
                if (i > 0) {
                    headers.append(",");
                }

                headers.append("\"").append(header.getName()).append("\"").append(":").append("\"").append(header.getValue()).append("\"");
            }

            headers.append("}");
            HttpLogPrinter.log(headers.toString());
        }
    }

    /**
     * Cost is end minus start in milliseconds: a start of 1000 and an end of 1250 logs 250 ms.
     */
    private void logRequestCostTime(long requestStartTime) {
        long requestEndTime = System.currentTimeMillis();
        HttpLogPrinter.log("requestEndTime : ", DateUtils.formatDateTimeMillis(requestEndTime));
        HttpLogPrinter.log("requestCostTime : ", requestEndTime - requestStartTime, "ms");
    }

    /**
     * Uses the same header format as logRequest; a null header list logs {}.
     */
    private void logResponse(Response2 response) {
        if (response == null) {
            HttpLogPrinter.log("response is null");
        } else {

            HttpLogPrinter.log("responseCode : ", response.code());
            List<Header> list = response.headers();
            StringBuilder headers = new StringBuilder();
            headers.append("responseHeaders : ");
            headers.append("{");
            if (list != null) {
                for (int i = 0; i < list.size(); ++i) {
                    Header header = list.get(i);
                    if (i > 0) {
                        headers.append(",");
                    }

                    headers.append("\"").append(header.getName()).append("\"").append(":").append("\"").append(header.getValue()).append("\"");
                }
            }

            headers.append("}");
            HttpLogPrinter.log(headers.toString());
            HttpLogPrinter.log("responseContentLength : ", response.body().contentLength());
            HttpLogPrinter.log("currentThread : ", Thread.currentThread().getName());
        }
    }
}
