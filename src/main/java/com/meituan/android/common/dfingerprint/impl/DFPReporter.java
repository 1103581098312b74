/*
 * Sends fingerprint and device-info payloads through BaseReporter. It rejects empty payloads and
 * always uses the JSON content type. Its Builder overrides the fluent base methods to return
 * itself, so a chain ends in build() and yields a DFPReporter.
 */
package com.meituan.android.common.dfingerprint.impl;

import com.meituan.android.common.dfingerprint.network.BaseReporter;
import com.meituan.android.common.dfingerprint.network.ContentType;
import com.meituan.android.common.dfingerprint.network.IResponseParser;

import okhttp3.Interceptor;

public class DFPReporter extends BaseReporter {

    private DFPReporter(Builder builder) {
        super(builder);
    }

    @Override
    public boolean reportDFPIDSync(String requestJson, ContentType contentType) {
        // An empty payload returns false without sending, and a null one throws
        // NullPointerException here. The contentType argument is ignored in favour of
        // application_json.
        if (requestJson.isEmpty()) return false;
        return super.reportDFPIDSync(requestJson, ContentType.application_json);
    }

    @Override
    public boolean reportDeviceInfo(String data, ContentType contentType) {
        if (data.isEmpty()) return false;
        return super.reportDeviceInfo(data, ContentType.application_json);
    }

    public static final class Builder extends BaseReporter.Builder {

        @Override
        public Builder addResponseParser(IResponseParser responseParser) {
            super.addResponseParser(responseParser);
            return this;
        }

        @Override
        public Builder addInterceptor(Interceptor interceptor) {
            super.addInterceptor(interceptor);
            return this;
        }

        @Override
        public DFPReporter build() {
            // The base build result is discarded, and the reporter is constructed from this
            // builder's accumulated state.
            super.build();
            return new DFPReporter(this);
        }
    }
}
