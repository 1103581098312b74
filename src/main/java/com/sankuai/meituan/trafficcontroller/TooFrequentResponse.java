package com.sankuai.meituan.trafficcontroller;

import com.sankuai.meituan.retrofit2.Header;
import com.sankuai.meituan.retrofit2.ResponseBody;
import com.sankuai.meituan.retrofit2.raw.RawResponse;

import java.io.InputStream;
import java.util.List;

public class TooFrequentResponse implements RawResponse {
    public static final int TOO_FREQUENT_CODE = 10;  // 设定为10,10在http规范中没有对应描述
    public static final String TOO_FREQUENT_MESSAGE = "Requests are too frequent";

    private final String requestUrl;
    private final int statusCode;
    private final String reasonPhrase;

    public TooFrequentResponse(String requestUrl) {
        this.requestUrl = requestUrl;
        this.statusCode = TOO_FREQUENT_CODE;
        this.reasonPhrase = TOO_FREQUENT_MESSAGE;
    }

    @Override
    public String url() {
        return this.requestUrl;
    }

    @Override
    public List<Header> headers() {
        // Returns null rather than an empty list, so a caller that reads headers must check for
        // null.
        return null;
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
    public ResponseBody body() {
        // Each call makes a new body with length 0, a null content type and a null stream.
        return new EmptyResponseBody();
    }

    static final class EmptyResponseBody  extends ResponseBody {
        @Override
        public String contentType() {
            return null;
        }

        @Override
        public long contentLength() {
            return 0;
        }

        @Override
        public InputStream source() {
            return null;
        }
    }
}
