// Stand-in for the device fingerprint SDK's reporter base (engine part, not served). The SDK posts
// the device info and the id request to its fingerprint server; no such server is reachable from
// this host, so each report goes to the response parser's error path (the callers then fall back
// to the locally stored id) and its result is returned.
package com.meituan.android.common.dfingerprint.network;

import java.io.IOException;

import okhttp3.Interceptor;

public class BaseReporter {
    protected final IResponseParser responseParser;
    protected final Interceptor interceptor;

    protected BaseReporter(Builder builder) {
        this.responseParser = builder.responseParser;
        this.interceptor = builder.interceptor;
    }

    public boolean reportDFPIDSync(String requestJson, ContentType contentType) {
        return report();
    }

    public boolean reportDeviceInfo(String data, ContentType contentType) {
        return report();
    }

    private boolean report() {
        if (responseParser == null) {
            return false;
        }
        return responseParser.onError(null, new IOException("no fingerprint server on this host"));
    }

    public static class Builder {
        private IResponseParser responseParser;
        private Interceptor interceptor;

        public Builder addResponseParser(IResponseParser responseParser) {
            this.responseParser = responseParser;
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            this.interceptor = interceptor;
            return this;
        }

        public BaseReporter build() {
            return new BaseReporter(this);
        }
    }
}
