/*
 * Holds one ParamSet of headers, queries and form fields and implements the interceptor interfaces
 * of three HTTP stacks, so one instance can be added to any of them. Each intercept overload
 * passes its chain and the shared set to the InterceptorParams.intercept overload that matches the
 * chain's type. The constructor is private, so instances come only from the nested Builder, which
 * fills the set.
 */
package com.meituan.android.yoda.model.interceptor;

import com.dianping.nvnetwork.NetworkInterceptor;
import com.dianping.nvnetwork.Response2;
import com.sankuai.meituan.retrofit2.Interceptor;
import com.sankuai.meituan.retrofit2.raw.RawResponse;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.Map;

/**
 * 添加请求的header/query-string/form-field三种参数
 *
 * <ul>使用 Builder 类:
 * <li>请求头参数: addHeader/addHeaders
 * <li>查询参数: addQuery/addQueries
 * <li>表单参数: addField/addFields(POST请求)
 * </ul>
 */
public final class ParamInterceptor implements NetworkInterceptor, Interceptor, com.squareup.okhttp.Interceptor {
    /**
     * Shared by every call on all three stacks; the Builder writes into this object directly.
     */
    private InterceptorParams.ParamSet config = new InterceptorParams.ParamSet();

    private ParamInterceptor() {
    }

    @Override
    public RawResponse intercept(Interceptor.Chain chain) throws IOException {
        return InterceptorParams.intercept(chain, config);
    }

    @Override
    public Response intercept(com.squareup.okhttp.Interceptor.Chain chain) throws IOException {
        return InterceptorParams.intercept(chain, config);
    }

    @Override
    public rx.Observable<Response2> intercept(NetworkInterceptor.InterceptorChain chain) {
        return InterceptorParams.intercept(chain, config);
    }

    public static class Builder {

        /**
         * Created up front, and each add method puts into its maps, so a later put for the same
         * key replaces the earlier value.
         */
        ParamInterceptor interceptor = new ParamInterceptor();

        public Builder addHeader(String key, String value) {
            interceptor.config.headers.put(key, value);
            return this;
        }

        public Builder addHeaders(Map<String, String> headers) {
            interceptor.config.headers.putAll(headers);
            return this;
        }

        public Builder addQuery(String name, String value) {
            interceptor.config.queries.put(name, value);
            return this;
        }

        public Builder addQueries(Map<String, String> queries) {
            interceptor.config.queries.putAll(queries);
            return this;
        }

        public Builder addField(String key, String value) {
            interceptor.config.formFields.put(key, value);
            return this;
        }

        public Builder addFields(Map<String, String> fields) {
            interceptor.config.formFields.putAll(fields);
            return this;
        }

        /**
         * Returns the same instance on every call, so further add calls on this Builder still
         * change an interceptor that was already built.
         */
        public ParamInterceptor build() {
            return interceptor;
        }
    }
}
