/*
 * Chooses, for each service method, the converter that turns a Java value into a request body and
 * a response body into the declared return type. Method annotations drive the choice: a format
 * annotation can force JSON responses or Thrift requests, a no-log annotation turns logging off
 * for one direction, and an async-log annotation switches the shared log printer into deferred
 * mode. Types that match no Thrift rule fall back to Gson adapters built from the single Gson held
 * here.
 */
package com.sankuai.ng.common.network.convert;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.sankuai.ng.common.network.ConfigHolder;
import com.sankuai.ng.common.network.KmpThriftResponseBodyWrapper;
import com.sankuai.ng.common.network.log.HttpLogPrinter;
import com.sankuai.ng.retrofit2.Converter2;
import com.sankuai.ng.retrofit2.RequestBody2;
import com.sankuai.ng.retrofit2.ResponseBody2;
import com.sankuai.ng.retrofit2.Retrofit2;
import com.sankuai.ng.retrofit2.http.AsyncLog;
import com.sankuai.ng.retrofit2.http.NoLog;
import com.sankuai.ng.retrofit2.http.RequestFormat;
import com.sankuai.ng.retrofit2.http.ResponseFormat;
import com.sankuai.sjst.local.server.http.response.thrift.RestThriftResponse;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.apache.thrift.TBase;

/**
 * Thrift或Json数据转换工厂类
 **/
public final class ConverterFactory extends Converter2.Factory {

    /**
     * Shared by every Gson-based converter this factory creates, so its settings apply to all JSON
     * requests and responses.
     */
    private final Gson gson;

    private ConverterFactory(Gson gson) {
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        this.gson = gson;
    }

    public static ConverterFactory create() {
        return create(new Gson());
    }

    public static ConverterFactory create(Gson gson) {
        return new ConverterFactory(gson);
    }

    @Override
    public Converter2<ResponseBody2, ?> responseBodyConverter(
            Type type,
            Annotation[] annotations,
            Retrofit2 retrofit) {
        ResponseFormat responseFormat = null;
        NoLog noLog = null;
        for (Annotation annotation : annotations) {
            if (annotation instanceof ResponseFormat) {
                responseFormat = (ResponseFormat) annotation;
            }
            if (annotation instanceof NoLog) {
                noLog = (NoLog) annotation;
            }
        }
        // Logging stays on unless a no-log annotation names "all" or "response", ignoring case;
        // for example a value of "request" leaves response logging on.
        boolean logEnable = noLog == null || (!"all".equalsIgnoreCase(noLog.value()) && !"response".equalsIgnoreCase(
                noLog.value()));
        return selectResponseConverter(responseFormat, type, logEnable);
    }

    /**
     * Checks run in a fixed order and the first match wins: an explicit JSON format, the KMP
     * wrapper class, a Thrift class, a parameterized type whose raw type can hold a
     * RestThriftResponse, a parameterized type whose first argument is a Thrift class, the
     * ConfigHolder class, then Gson. For example RestThriftResponse<Foo> yields
     * ThriftResponseBodyConverter for Foo.
     */
    private Converter2<ResponseBody2, ?> selectResponseConverter(ResponseFormat responseFormat, Type type,
            boolean logEnable) {
        if (responseFormat != null) {
            if ("json".equalsIgnoreCase(responseFormat.value())) {
                TypeAdapter typeAdapter = gson.getAdapter(TypeToken.get(type));
                return new GsonResponseBodyConverter<>(typeAdapter, logEnable);
            }
        }
        if (type == KmpThriftResponseBodyWrapper.class) {
            return new KmpThriftResponseBodyConverter(logEnable);
        }
        if (type instanceof Class && TBase.class.isAssignableFrom((Class<?>) type)) {
            return new ThriftResponseBodyConverter(((Class<?>) type), logEnable);
        }
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) type;
            Type[] actualTypeArguments = parameterizedType.getActualTypeArguments();
            // The raw type is tested as a supertype of RestThriftResponse, so the declared type
            // itself qualifies, and its first type argument becomes the Thrift class to decode.
            if (((Class<?>) parameterizedType.getRawType()).isAssignableFrom(RestThriftResponse.class)) {
                return new ThriftResponseBodyConverter(((Class<?>) actualTypeArguments[0]), logEnable);
            }
            if (actualTypeArguments[0] instanceof Class && TBase.class.isAssignableFrom((Class<?>) actualTypeArguments[0])) {
                return new ThriftApiResponseBodyConverter(((Class<?>) actualTypeArguments[0]), logEnable);
            }
        }
        if (type == ConfigHolder.class) {
            return new ConfigHolderResponseBodyConverter(logEnable);
        }
        TypeAdapter typeAdapter = gson.getAdapter(TypeToken.get(type));
        return new GsonResponseBodyConverter<>(typeAdapter, logEnable);
    }

    @Override
    public Converter2<?, RequestBody2> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations, Retrofit2 retrofit) {
        RequestFormat requestFormat = null;
        NoLog noLog = null;
        AsyncLog asyncLog = null;
        // Only method annotations are read; parameter annotations do not affect the choice.
        for (Annotation annotation : methodAnnotations) {
            if (annotation instanceof RequestFormat) {
                requestFormat = (RequestFormat) annotation;
            }
            if (annotation instanceof NoLog) {
                noLog = (NoLog) annotation;
            }
            if (annotation instanceof AsyncLog) {
                asyncLog = (AsyncLog) annotation;
            }
        }
        // Request logging is turned off only by "all" or "request", mirroring the response rule.
        boolean logEnable = noLog == null || (!"all".equalsIgnoreCase(noLog.value()) && !"request".equalsIgnoreCase(
                noLog.value()));

        // The deferred flag lives in the static log printer, so it is set when each request
        // converter is created, not when it runs, and keeps whatever the latest creation set.
        if (asyncLog != null){
            HttpLogPrinter.setDeferred(true);
        } else {
            HttpLogPrinter.setDeferred(false);
        }
        // A Thrift class always gets the Thrift converter; otherwise a "thrift" request format
        // forces it, and every other case is written as JSON.
        if ((type instanceof Class && TBase.class.isAssignableFrom((Class<?>) type))
                || (requestFormat != null) && ("thrift".equalsIgnoreCase(requestFormat.value()))) {
            return new ThriftRequestBodyConverter(logEnable);
        } else {
            TypeAdapter typeAdapter = gson.getAdapter(TypeToken.get(type));
            return new JsonRequestBodyConverter(gson, typeAdapter, logEnable);
        }
    }
}
