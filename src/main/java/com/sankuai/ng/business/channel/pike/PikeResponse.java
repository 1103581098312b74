/*
 * Unpacks the reply of the Pike rpc-invoke endpoint in three layers: the HTTP status, the Pike
 * status, and the business response carried inside it. All the work happens in the constructor,
 * and each outcome is reported to ChannelMonitor under one event code with its own action name and
 * logged. A non-200 HTTP code, a non-zero Pike status, or status 0 without data makes the
 * constructor throw PikeException. A 200 whose JSON has no status keeps the raw bytes as the body.
 * Status 0 with data takes its code, message and body from the inner data. Every object that is
 * built successfully has an empty header list.
 */
package com.sankuai.ng.business.channel.pike;

import android.text.TextUtils;

import com.sankuai.ng.business.channel.common.ChannelMonitor;
import com.sankuai.ng.business.channel.common.MonitorPlatform;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.EncodeUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.retrofit2.Header;
import com.sankuai.ng.retrofit2.ResponseBody2;
import com.sankuai.ng.retrofit2.raw.Response2;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * @Description: pike请求返回包装
 */
public class PikeResponse implements Response2 {

    private static final String TAG = "PikeResponse";

    /**
     * Compared with the Pike-layer status.code, not with the HTTP code.
     */
    private static final int STATUS_OK = 0;
    private static final String TRY_CATCH_FAIL_EVENT="REQUEST_END_TRY_CATCH_ACTION_FAIL";
    private static final String FIRST_LEVEL_FAIL_EVENT="REQUEST_END_FIRST_LEVEL_ACTION_FAIL";
    private static final String SECOND_LEVEL_FAIL_EVENT="REQUEST_END_SECOND_LEVEL_ACTION_FAIL";
    private static final String ACTION_SUCCESS_EVENT="REQUEST_END_ACTION_SUCCESS";

    /**
     * Set once in the constructor. It holds the HTTP code, the Pike code or the inner business
     * code, depending on which layer decided the outcome.
     */
    private int statusCode;
    private String reasonPhrase;
    private String requestUrl;
    private List<Header> responseHeaders;
    private ResponseBody2 responseBody;


    /**
     * The response must not be null, since its code is read at once; PikeCall's wrapResponse
     * guarantees this. The url is the business URL, used in the reports and by throwPikeException.
     */
    public PikeResponse(String url, Response response) {

        this.requestUrl = url;

        int code = response.code();

        // The id header is the trace id for the failure reports and is null if the header is
        // absent.
        String id = response.headers().get("id");
        if (code == HttpURLConnection.HTTP_OK) {
            ResponseBody responseBody = response.body();

            try {
                // The whole OkHttp body is consumed here, so these same bytes are reused as the
                // body on the fallback path.
                byte[] bytes = responseBody.source().readByteArray();
                String str = new String(bytes);
                LogHelper.info(TAG,str);
                PikeResponseData responseData = GsonUtils.fromJson(str, PikeResponseData.class);

                // A 200 with no status object is reported as a first-level failure but not thrown.
                // The caller sees the HTTP code and message, with the unparsed bytes as the body.
                if (responseData == null || responseData.status == null) {
                    statusCode = code;
                    reasonPhrase = response.message();
                    responseHeaders = Collections.emptyList();
                    Map<String, Object> map = new HashMap<>();
                    map.put("url", url);
                    map.put("target_platform", ChannelMonitor.getInstance().getTargetPlatformId());
                    map.put("source_platform", MonitorPlatform.ANDROID_PLATFORM.getPlatformId());
                    ChannelMonitor.getInstance().report(6001047, FIRST_LEVEL_FAIL_EVENT, id, "第一层OK失败", reasonPhrase, statusCode, map);
                    LogHelper.error(TAG, "{method_common = PikeResponse, " + "第一层ok失败（未到达 Pike），" + "code = ", statusCode, " , message = ", reasonPhrase, "；id = ", id, "；url = ", url);
                    wrapBody(response, bytes);
                    return;
                }

                PikeResponseData.Status status = responseData.status;
                int pikeCode = status.code;
                // Only status 0 with non-null data counts as success, and code() then returns the
                // inner code. For example, HTTP 200 with inner data.code 404 gives code() 404.
                if (pikeCode == STATUS_OK) {
                    if (responseData.data != null) {
                        statusCode = responseData.data.code;
                        reasonPhrase = responseData.data.msg;
                        responseHeaders = Collections.emptyList();

                        //第三层成功
                        String businessId = responseData.data.id;
                        Map<String, Object> map = new HashMap<>();
                        map.put("url", url);
                        map.put("id", businessId);
                        map.put("target_platform", ChannelMonitor.getInstance().getTargetPlatformId());
                        map.put("source_platform", MonitorPlatform.ANDROID_PLATFORM.getPlatformId());
                        // The success report is keyed by the id inside data, not by the id
                        // response header.
                        ChannelMonitor.getInstance().report(6001047, ACTION_SUCCESS_EVENT, businessId, "收到业务请求返回", "", 0, map);
                        LogHelper.error(TAG, "{method_common = PikeResponse, " + "第三层成功，id = ", businessId);

                        buildBody(responseData);
                        return;
                    }
                }
                // Reached for a non-zero Pike status and also for status 0 with null data. In the
                // second case statusCode is 0, so the PikeException carries code 0 unless the URL
                // is the heartbeat one.
                statusCode = pikeCode;
                reasonPhrase = status.msg;
                //第二层失败
                LogHelper.error(TAG, "{method_common = PikeResponse, " + "第二层pike失败，pikeCode = ", pikeCode, " , responseData = ", responseData, ",id = ", id, "；url = ", url);
                Map<String, Object> map = new HashMap<>();
                map.put("url", url);
                map.put("target_platform", ChannelMonitor.getInstance().getTargetPlatformId());
                map.put("source_platform", MonitorPlatform.ANDROID_PLATFORM.getPlatformId());
                // This report sends the HTTP message and code, not the Pike code and message
                // stored just above.
                ChannelMonitor.getInstance().report(6001047, SECOND_LEVEL_FAIL_EVENT, id, "第二层pike失败", response.message(), response.code(), map);
                throwPikeException(url);
                return;
            } catch (IOException e) {
                //try-catch失败
                Map<String, Object> map = new HashMap<>();
                // A failed body read is reported and logged, then surfaced as a PikeException.
                map.put("url", url);
                map.put("target_platform", ChannelMonitor.getInstance().getTargetPlatformId());
                map.put("source_platform", MonitorPlatform.ANDROID_PLATFORM.getPlatformId());
                ChannelMonitor.getInstance().report(6001047, TRY_CATCH_FAIL_EVENT, id, "try-catch失败", e.toString(), response.code(), map);
                LogHelper.error(TAG, "{method_common = PikeResponse, " + "try-catch，exception = ", e, ", id = ", id, "；url = ", url);
                e.printStackTrace();
                // Here the HTTP code was 200, so code() stays 200 and the reason is the
                // exception's text.
                statusCode = code;
                reasonPhrase = e.toString();
                throwPikeException(url);
            }
        }else {
            //第一层ok失败
            statusCode = response.code();
            reasonPhrase = response.message();
            Map<String, Object> map = new HashMap<>();
            map.put("url", url);
            map.put("target_platform", ChannelMonitor.getInstance().getTargetPlatformId());
            map.put("source_platform", MonitorPlatform.ANDROID_PLATFORM.getPlatformId());
            ChannelMonitor.getInstance().report(6001047, FIRST_LEVEL_FAIL_EVENT, id, "第一层OK失败", reasonPhrase, statusCode, map);
            LogHelper.error(TAG, "{method_common = PikeResponse, " + "第一层ok失败，" + "code = ", statusCode, " , message = ", reasonPhrase, "；id = ", id, "；url = ", url);
            throwPikeException(url);

        }

    }

    /**
     * Never returns normally. The exception takes reasonPhrase and, except for the heartbeat URL,
     * statusCode, so both must be set before this is called.
     */
    private void throwPikeException(String url){
        if(url.contains("/api/monitor/check-alive")){
            //心跳接口的errorCode固定为-1
            throw new PikeException(-1,reasonPhrase);
        }else{
            throw new PikeException(statusCode,reasonPhrase);
        }
    }


    /**
     * Mirrors the JSON that the constructor parses: a status object with code and msg, and a data
     * object with headers, code, body, msg and id. Missing fields stay null or 0.
     */
    static class PikeResponseData implements Serializable {
        protected ResponseData data;
        protected Status status;

        static class Status implements Serializable {
            int code;
            String msg;
        }

        protected static class ResponseData implements Serializable {
            protected List<Header> headers;
            protected int code;
            protected String body;
            protected String msg;
            protected String id;
        }
    }

    /**
     * 包装json
     */
    private void wrapBody(Response response, byte[] bytes) throws IOException {
        // The content type comes from the outer OkHttp response and defaults to JSON UTF-8 when
        // that header is absent.
        String contentType = response.header("content-type", "application/json; charset=UTF-8");
        // One stream is created up front, so every call to source() returns the same stream and
        // the body can be read through only once.
        InputStream inputStream = bytes == null ? null : new ByteArrayInputStream(bytes);
        responseBody = new ResponseBody2() {

            @Override
            public String contentType() {
                return contentType;
            }

            @Override
            public long contentLength() {
                return bytes == null ? 0 : bytes.length;
            }

            @Override
            public InputStream source() {
                return inputStream;
            }

            @Override
            public void close() {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
    }

    /**
     * 构造responseBody
     */
    private void buildBody(PikeResponseData responseData) {
//支持压缩
        String contentType = "application/json; charset=UTF-8";
        // The first inner header named content-type, matched case-insensitively, overrides the
        // JSON UTF-8 default.
        PikeResponseData.ResponseData realDataBodyBean = responseData.data;
        if (realDataBodyBean != null) {
            List<Header> headers = realDataBodyBean.headers;
            if (headers != null) {
                for (Header header : headers) {
                    if (TextUtils.equals(header.getName().toLowerCase(), "content-type".toLowerCase())) {
                        contentType = header.getValue();
                        break;
                    }
                }
            }
        }
        byte[] bytes = null;
        // Gzip takes priority over content type and is decoded with EncodeUtils.decodeBody mode 2.
        boolean isGzip = isGzipEncoded(responseData.data);
        if (realDataBodyBean != null && realDataBodyBean.body != null) {
            if (isGzip) {
                bytes = EncodeUtils.decodeBody(realDataBodyBean.body, 2);
            } else if ("application/json; charset=UTF-8".contains(contentType) || "application/json;charset=utf-8".contains(contentType)) {
                bytes = realDataBodyBean.body.getBytes();
            } else {
                bytes = EncodeUtils.decode(realDataBodyBean.body);
            }
        }
        // A null inner body leaves source() null and contentLength() 0.
        InputStream inputStream = bytes == null ? null : new ByteArrayInputStream(bytes);

        // The anonymous body class can capture only effectively final locals, and contentType and
        // bytes are both reassigned above.
        String finalContentType = contentType;
        byte[] finalBytes = bytes;
        InputStream finalInputStream = inputStream;

        responseBody = new ResponseBody2() {

            @Override
            public String contentType() {
                return finalContentType;
            }

            @Override
            public long contentLength() {
                return finalBytes == null ? 0 : finalBytes.length;
            }

            @Override
            public InputStream source() {
                return finalInputStream;
            }

            @Override
            public void close() {
                if (finalInputStream != null) {
                    try {
                        finalInputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
    }


    /**
     * 是否使用gzip压缩编码
     */
    private boolean isGzipEncoded(PikeResponseData.ResponseData responseData) {
        // Like content-type, the name is matched case-insensitively, and only the first
        // such header counts.
        if (responseData != null && !CollectionUtils.isEmpty(responseData.headers)) {
            Iterator<Header> it = responseData.headers.iterator();

            Header header;
            // Scans until the first header named Content-Encoding, ignoring case, and returns
            // false if none is found.
            do {
                if (!it.hasNext()) {
                    return false;
                }

                header = it.next();
            } while (!"Content-Encoding".equalsIgnoreCase(header.getName()));

            if (StringUtils.isEmpty(header.getName())) {
                return false;
            }

            // The lowercased value must equal "gzip" exactly: "GZIP" counts, but "gzip, deflate"
            // does not.
            return StringUtils.contentEquals("gzip", header.getValue().toLowerCase());
        } else {
            return false;
        }
    }

    @Override
    public String url() {
        return requestUrl;
    }

    @Override
    public int code() {
        return statusCode;
    }

    @Override
    public String reason() {
        return reasonPhrase;
    }

    @Override
    public List<Header> headers() {
        // Always an empty list on a constructed object; the inner headers are used only to choose
        // the content type and decoding.
        return responseHeaders;
    }

    @Override
    public ResponseBody2 body() {
        return responseBody;
    }
}
