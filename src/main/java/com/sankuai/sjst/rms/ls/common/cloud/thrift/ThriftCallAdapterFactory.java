/*
 * Call-adapter factory that handles only return types declared as a parameterized ThriftCall. For
 * ThriftCall<X> it builds the type RestThriftResponse<X> by hand and passes it to
 * ThriftCallAdapter. Any other return type, and a raw ThriftCall, gets null.
 */
package com.sankuai.sjst.rms.ls.common.cloud.thrift;

import com.sankuai.ng.retrofit2.CallAdapter;
import com.sankuai.ng.retrofit2.Retrofit2;
import com.sankuai.sjst.local.server.http.response.thrift.RestThriftResponse;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ThriftCallAdapterFactory extends CallAdapter.Factory {

    /**
     * Returns a new instance on every call; the factory keeps no state.
     */
    public static ThriftCallAdapterFactory create() {
        return new ThriftCallAdapterFactory();
    }

    @Override
    public CallAdapter<?> get(Type returnType, Annotation[] annotations,
            Retrofit2 retrofit) {
        // Null declines this return type.
        if (getRawType(returnType) != ThriftCall.class) {
            return null;
        }

        if (!(returnType instanceof ParameterizedType)) {
            return null;
        }

        // Takes the upper bound of the first type argument, so ThriftCall<? extends Foo> and
        // ThriftCall<Foo> both yield Foo.
        Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);

        // RestThriftResponse<responseType>
        ParameterizedType callReturnType = new ParameterizedType() {
            // Reports X as the single type argument of the built type.
            @Override
            public Type[] getActualTypeArguments() {
                return new Type[]{responseType};
            }

            @Override
            public Type getRawType() {
                // The wrapper class is the raw type, so the built type reads as
                // RestThriftResponse<X>.
                return RestThriftResponse.class;
            }

            @Override
            public Type getOwnerType() {
                return null;
            }
        };

        return new ThriftCallAdapter(callReturnType);
    }


}
