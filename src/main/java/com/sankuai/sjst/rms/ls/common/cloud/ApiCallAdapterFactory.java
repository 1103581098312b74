/*
 * Supplies the adapter for interface methods declared to return ApiCall<X>, telling it to read the
 * body as ApiResponse<X>.
 */
package com.sankuai.sjst.rms.ls.common.cloud;

import com.sankuai.ng.retrofit2.CallAdapter;
import com.sankuai.ng.retrofit2.Retrofit2;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ApiCallAdapterFactory extends CallAdapter.Factory {

    public static ApiCallAdapterFactory create() {
        return new ApiCallAdapterFactory();
    }

    @Override
    public CallAdapter<?> get(final Type type, Annotation[] annotations, Retrofit2 retrofit) {
        // Returning null lets other registered factories handle the type; a raw ApiCall without a
        // type argument is also declined.
        if (getRawType(type) != ApiCall.class || !(type instanceof ParameterizedType)) {
            return null;
        }
        final Type callReturnType = getParameterUpperBound(0, (ParameterizedType) type);
        // Example: ApiCall<List<Foo>> yields the type ApiResponse<List<Foo>>; the owner type is
        // null because ApiResponse is a top-level class.
        ParameterizedType responseType = new ParameterizedType() {

            @Override
            public Type[] getActualTypeArguments() {
                return new Type[]{callReturnType};
            }

            @Override
            public Type getRawType() {
                return ApiResponse.class;
            }

            @Override
            public Type getOwnerType() {
                return null;
            }
        };
        return new ApiCallAdapter(responseType);
    }
}
