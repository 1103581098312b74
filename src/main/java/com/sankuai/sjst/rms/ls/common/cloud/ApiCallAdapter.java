package com.sankuai.sjst.rms.ls.common.cloud;

import com.sankuai.ng.retrofit2.Call;
import com.sankuai.ng.retrofit2.CallAdapter;

import java.lang.reflect.Type;

/**
 * Wraps a call whose body is an ApiResponse into an ApiCall, the return type of cloud API methods.
 */
public class ApiCallAdapter implements CallAdapter<ApiCall<?>> {

    private final Type responseType;

    public ApiCallAdapter(Type responseType) {
        this.responseType = responseType;
    }

    @Override
    public Type responseType() {
        return responseType;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <R> ApiCall<?> adapt(Call<R> call) {
        return new ApiCall<>((Call<ApiResponse<Object>>) (Call<?>) call);
    }
}
