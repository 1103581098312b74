/*
 * Decorates a RawResponse, passing url, code, reason and headers straight through while wrapping
 * its body in a ResponseBodySubject that carries an InputStreamObserver. The observer may be set
 * before or after the first body() call: body() hands the current observer to a new wrapper, and
 * setInputStreamObserver forwards it to an existing one.
 */
package com.sankuai.meituan.retrofit2;

import android.support.annotation.Nullable;

import com.sankuai.meituan.retrofit2.raw.RawResponse;

import java.util.List;

class RawResponseSubject implements RawResponse {
    private RawResponse rawResponse = null;
    private ResponseBodySubject responseBodySubject = null;
    private InputStreamObserver inputStreamObserver = null;

    public RawResponseSubject(RawResponse rawResponse) {
        this.rawResponse = rawResponse;
    }

    @Override
    public String url() {
        return rawResponse.url();
    }

    @Override
    public int code() {
        return rawResponse.code();
    }

    @Override
    public String reason() {
        return rawResponse.reason();
    }

    @Nullable
    @Override
    public List<Header> headers() {
        return rawResponse.headers();
    }

    @Override
    public ResponseBody body() {
        // The wrapper is created once and reused, so every caller shares one observer; a null
        // underlying body returns null and is fetched again on the next call.
        if (responseBodySubject == null) {
            ResponseBody body = rawResponse.body();
            if (body != null) {
                responseBodySubject = new ResponseBodySubject(body);
                responseBodySubject.setInputStreamObserver(inputStreamObserver);
            }
        }
        return responseBodySubject;
    }

    void setInputStreamObserver(InputStreamObserver inputStreamObserver) {
        this.inputStreamObserver = inputStreamObserver;
        if (responseBodySubject != null) {
            responseBodySubject.setInputStreamObserver(this.inputStreamObserver);
        }
    }
}
