package com.sankuai.meituan.retrofit2;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 把 {@link Call} 适配成接口方法声明的返回类型（Call、Observable、Flowable ...）
 */
public interface CallAdapter<T> {

    /**
     * 响应体要转换成的类型，例如 {@code Observable<ApiResponse<Foo>>} 的 {@code ApiResponse<Foo>}
     */
    Type responseType();

    <R> T adapt(Call<R> call);

    /**
     * 按返回类型创建适配器；不处理的类型返回null
     */
    abstract class Factory {

        public abstract CallAdapter<?> get(Type returnType, Annotation[] annotations, Retrofit retrofit);

        protected static Type getParameterUpperBound(int index, ParameterizedType type) {
            return Utils.getParameterUpperBound(index, type);
        }

        protected static Class<?> getRawType(Type type) {
            return Utils.getRawType(type);
        }
    }
}
