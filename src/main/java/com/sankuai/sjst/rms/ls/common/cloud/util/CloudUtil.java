/*
 * Helpers for inspecting cloud HTTP traffic. isJsonBody decides whether an outgoing request is a
 * PUT or POST carrying a JSON body, using the two private predicates at the end. copyRequestBody
 * renders a request's body as a UTF-8 string, and isSignFail scans response headers for the
 * signature-error code. All helpers are static and keep no state.
 */
package com.sankuai.sjst.rms.ls.common.cloud.util;

import com.sankuai.ng.retrofit2.Header;
import com.sankuai.ng.retrofit2.Request;
import com.sankuai.ng.retrofit2.RequestBody2;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.common.msg.constants.LsExceptionCode;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

public class CloudUtil {

    /**
     * 验证请求是否为Json请求
     *
     * @param request 请求信息
     * @return 是否为Json请求
     */
    public static boolean isJsonBody(Request request) {
        if (request == null) {
            return false;
        }
        String method = request.method();
        RequestBody2 requestBody = request.body();

        // All three conditions must hold, and the null-body test comes first so contentTypeIsJson
        // never receives null. A GET with a JSON body still returns false.
        return requestBody != null && methodIsPutOrPost(method) && contentTypeIsJson(requestBody);
    }

    /**
     * 读取请求参数中的RequestBody
     *
     * @param request 请求参数
     * @return 出参信息
     * @throws IOException IO异常
     */
    public static String copyRequestBody(Request request) throws IOException {
        if (request == null) {
            return "";
        }
        // The body is written from a rebuilt request rather than from the caller's instance.
        Request copyReq = request.newBuilder().build();
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        copyReq.body().writeTo2(buffer);
        // Converts the captured bytes using UTF-8.
        return buffer.toString("UTF-8");
    }

    /**
     * 判断响应头是否为验签失败
     *
     * @param headerList 响应消息头列表
     * @return 是否验签失败
     */
    public static boolean isSignFail(List<Header> headerList) {
        if (CollectionUtils.isEmpty(headerList)) {
            return false;
        }
        for (Header header : headerList) {
            if (header == null) {
                continue;
            }
            // The header name must match "code" exactly, including case, and the value must equal
            // the decimal text of SIGNATURE_ERROR's code. The first match returns true, and null
            // entries are skipped.
            if ("code".equals(header.getName())
                    && String.valueOf(LsExceptionCode.SIGNATURE_ERROR.getCode()).equals(header.getValue())) {
                return true;
            }
        }
        return false;
    }

    private static boolean contentTypeIsJson(RequestBody2 requestBody) {
        // This is a case-insensitive substring test, so "Application/JSON; charset=UTF-8" matches,
        // while a null content type yields false.
        return requestBody.contentType2() != null && requestBody.contentType2().toLowerCase().contains(
            "application/json");
    }

    private static boolean methodIsPutOrPost(String method) {
        // The match ignores case, so "post" and "Put" pass; any other method, including null,
        // fails.
        return "POST".equalsIgnoreCase(method) || "PUT".equalsIgnoreCase(method);
    }
}
