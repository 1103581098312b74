/*
 * Adapts an nvnetwork Response2 and the Request that produced it to RawResponse. The constructor
 * copies the response's header map once into a Header list. The URL comes from the request, the
 * code comes from the status code, and reason is always null. Each body() call returns a new
 * ResponseBody backed by the response's raw bytes.
 */
package com.sankuai.meituan.retrofit2.utils_nvnetwork;

import com.dianping.nvnetwork.Request;
import com.dianping.nvnetwork.Response2;
import com.sankuai.meituan.retrofit2.Header;
import com.sankuai.meituan.retrofit2.ResponseBody;
import com.sankuai.meituan.retrofit2.raw.RawResponse;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RetrofitResponseWrapper implements RawResponse{
    private Response2 response;
    private Request request;
    private List<Header> headersList;

    public RetrofitResponseWrapper(Response2 response, Request request) {
        this.request = request;
        this.response = response;
        HashMap<String,String> headerMap= response.headers();
        // A null or empty header map leaves headersList null, which headers() then returns.
        if (headerMap!=null&&headerMap.size()>0){
            headersList=new ArrayList<>(headerMap.size());
            for (Map.Entry<String,String> item : headerMap.entrySet()) {
                headersList.add(new Header(item.getKey(), item.getValue()));
            }
        }

    }

    @Override
    public String url() {
        return request.url();
    }

    @Override
    public int code() {
        return response.statusCode();
    }

    @Override
    public String reason() {
        return null;
    }

    @Override
    public List<Header> headers() {
        return headersList;
    }

    @Override
    public ResponseBody body() {
        return new ResponseBody() {
            @Override
            public String contentType() {
                return HttpHeaders.getHeader(response.headers(),"Content-Type");
            }

            @Override
            public long contentLength() {
                long contentLength = HttpHeaders.contentLength(response.headers());
                // Falls back to the byte count when the header gives a negative length; for
                // example, 512 raw bytes yield 512.
                if (contentLength < 0 && response.rawData() != null){
                    contentLength = response.rawData().length;
                }
                return contentLength;
            }

            @Override
            public InputStream source() {
                // No raw data yields an empty stream, not null, and every call starts a new stream
                // at byte zero.
                if (response.rawData()==null){
                    return new ByteArrayInputStream(new byte[0]);
                }
                return new ByteArrayInputStream(response.rawData());
            }
        };
    }
}
