package com.sankuai.sjst.rms.ls.common.cloud.thrift;

import com.sankuai.ng.retrofit2.Call;
import com.sankuai.ng.retrofit2.CallAdapter;
import com.sankuai.sjst.local.server.http.response.thrift.RestThriftResponse;

import java.lang.reflect.Type;

import org.apache.thrift.TBase;

/**
 * Wraps a call whose body is a RestThriftResponse into a ThriftCall.
 */
public class ThriftCallAdapter implements CallAdapter<ThriftCall<?>> {

    private final Type responseType;

    public ThriftCallAdapter(Type responseType) {
        this.responseType = responseType;
    }

    @Override
    public Type responseType() {
        return responseType;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public <R> ThriftCall<?> adapt(Call<R> call) {
        return new ThriftCall((Call<RestThriftResponse<TBase>>) (Call<?>) call);
    }
}
