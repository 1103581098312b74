/*
 * Offers converters only for Thrift types: each method returns null unless the declared type is a
 * class implementing TBase, leaving every other type to other factories.
 */
package com.sankuai.ng.retrofit2.converter.thrift;

import com.sankuai.ng.retrofit2.Converter2;
import com.sankuai.ng.retrofit2.RequestBody2;
import com.sankuai.ng.retrofit2.ResponseBody2;
import com.sankuai.ng.retrofit2.Retrofit2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import org.apache.thrift.TBase;

/**
 * Converts request and response bodies of thrift types.
 */
public final class ThriftConverterFactory extends Converter2.Factory {
    /**
     * Create an instance create thrift converter factory
     */
    public static ThriftConverterFactory create() {
        return new ThriftConverterFactory();
    }

    private ThriftConverterFactory() {
    }

    @Override
    public Converter2<ResponseBody2, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                          Retrofit2 retrofit) {
        // Generic types such as List<Order> are a Type but not a Class, so they are declined here
        // even when their elements are Thrift types.
        if (!(type instanceof Class<?>)) {
            return null;
        }
        if (!TBase.class.isAssignableFrom((Class<?>) type)) {
            return null;
        }
        return new ThriftResponseBodyConverter<>((Class<TBase>) type);
    }

    @Override
    public Converter2<?, RequestBody2> requestBodyConverter(Type type,
                                                           Annotation[] parameterAnnotations,
                                                           Annotation[] methodAnnotations,
                                                           Retrofit2 retrofit) {
        if (!(type instanceof Class<?>)) {
            return null;
        }
        if (!TBase.class.isAssignableFrom((Class<?>) type)) {
            return null;
        }
        // Annotations are ignored and only the type decides, so a format annotation has no effect
        // with this factory.
        return new ThriftRequestBodyConverter<TBase>();

    }
}
