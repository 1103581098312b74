package com.sankuai.meituan.retrofit2;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * 在对象与http表示（请求体、响应体、字符串参数）之间转换，由 {@link Factory} 按类型和注解创建
 */
public interface Converter<F, T> {

    T convert(F value) throws IOException;

    /**
     * 与 {@link #convert} 相同，供以此名覆写的转换器使用
     */
    default T convertValue(F value) throws IOException {
        return convert(value);
    }

    /**
     * 接收方法参数里给出的配置（json串），在转换前调用
     */
    interface Configurable {
        void configure(String config);
    }

    /**
     * 可按 {@link com.sankuai.meituan.retrofit2.http.NoLog} 的级别（all/request/response）关闭日志的转换器
     */
    interface LogLevelAware<F, T> extends Converter<F, T> {
        void setLogLevel(String logLevel);
    }

    /**
     * 返回null表示本工厂不处理该类型，交给下一个工厂
     */
    abstract class Factory {

        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                Retrofit retrofit) {
            return null;
        }

        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                Annotation[] methodAnnotations, Retrofit retrofit) {
            return null;
        }

        public Converter<?, String> stringConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            return null;
        }
    }
}
