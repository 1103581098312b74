package com.sankuai.ng.retrofit2;

import com.sankuai.ng.retrofit2.http.Streaming;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * 排在所有转换工厂之前：请求体/响应体原样传递，Void丢弃响应体，字符串参数用toString
 */
final class BuiltInConverters extends Converter2.Factory {

    @Override
    public Converter2<ResponseBody2, ?> responseBodyConverter(Type type, Annotation[] annotations,
            Retrofit2 retrofit) {
        if (type == ResponseBody2.class) {
            for (Annotation annotation : annotations) {
                if (annotation instanceof Streaming) {
                    return StreamingResponseBodyConverter.INSTANCE;
                }
            }
            return BufferingResponseBodyConverter.INSTANCE;
        }
        if (type == Void.class) {
            return VoidResponseBodyConverter.INSTANCE;
        }
        return null;
    }

    @Override
    public Converter2<?, RequestBody2> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations, Retrofit2 retrofit) {
        if (RequestBody2.class.isAssignableFrom(Utils.getRawType(type))) {
            return RequestBodyConverter.INSTANCE;
        }
        return null;
    }

    static final class VoidResponseBodyConverter implements Converter2<ResponseBody2, Void> {
        static final VoidResponseBodyConverter INSTANCE = new VoidResponseBodyConverter();

        @Override
        public Void convert(ResponseBody2 value) {
            value.close();
            return null;
        }
    }

    static final class RequestBodyConverter implements Converter2<RequestBody2, RequestBody2> {
        static final RequestBodyConverter INSTANCE = new RequestBodyConverter();

        @Override
        public RequestBody2 convert(RequestBody2 value) {
            return value;
        }
    }

    static final class StreamingResponseBodyConverter implements Converter2<ResponseBody2, ResponseBody2> {
        static final StreamingResponseBodyConverter INSTANCE = new StreamingResponseBodyConverter();

        @Override
        public ResponseBody2 convert(ResponseBody2 value) {
            return value;
        }
    }

    static final class BufferingResponseBodyConverter implements Converter2<ResponseBody2, ResponseBody2> {
        static final BufferingResponseBodyConverter INSTANCE = new BufferingResponseBodyConverter();

        @Override
        public ResponseBody2 convert(ResponseBody2 value) throws IOException {
            try {
                // Buffer the entire body to avoid future I/O.
                return RealCall.buffer(value);
            } finally {
                value.close();
            }
        }
    }

    static final class ToStringConverter implements Converter2<Object, String> {
        static final ToStringConverter INSTANCE = new ToStringConverter();

        @Override
        public String convert(Object value) {
            return value.toString();
        }
    }
}
