/*
 * Chooses per body between Thrift and Gson serialization. A body is handled as Thrift when its
 * declared type is a class implementing TBase, or when the method carries a format annotation
 * whose value equals thrift, ignoring case. Otherwise a Gson type adapter for the declared type
 * backs a JSON converter. Because the Gson path accepts any type, neither method returns null.
 */
package com.sankuai.ng.retrofit2.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.sankuai.ng.retrofit2.Converter2;
import com.sankuai.ng.retrofit2.RequestBody2;
import com.sankuai.ng.retrofit2.ResponseBody2;
import com.sankuai.ng.retrofit2.Retrofit2;
import com.sankuai.ng.retrofit2.converter.json.JsonRequestBodyConverter;
import com.sankuai.ng.retrofit2.converter.json.JsonResponseBodyConverter;
import com.sankuai.ng.retrofit2.converter.thrift.ThriftRequestBodyConverter;
import com.sankuai.ng.retrofit2.converter.thrift.ThriftResponseBodyConverter;
import com.sankuai.ng.retrofit2.http.RequestFormat;
import com.sankuai.ng.retrofit2.http.ResponseFormat;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import org.apache.thrift.TBase;

/**
 * Uses {@link ThriftRequestBodyConverter} and {@link ThriftResponseBodyConverter} for thrift types
 * or bodies marked as "thrift", and Gson for everything else.
 */
public final class ThriftOrJsonConverterFactory extends Converter2.Factory {
  /** Create an instance using a default {@link Gson} instance for conversion. */
  public static ThriftOrJsonConverterFactory create() {
    return create(new Gson());
  }

  /** Create an instance using {@code gson} for conversion. */
  public static ThriftOrJsonConverterFactory create(Gson gson) {
      return new ThriftOrJsonConverterFactory(gson);
  }

  /**
   * Shared by every JSON converter this factory creates.
   */
  private final Gson gson;

  private ThriftOrJsonConverterFactory(Gson gson) {
      if (gson == null) {
          throw new NullPointerException("gson == null");
      }
      this.gson = gson;
  }

  @Override
  public Converter2<ResponseBody2, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                        Retrofit2 retrofit) {
      String codec = null;
      // Only the first ResponseFormat counts; with none, codec stays null and only the type
      // decides.
      for (Annotation annotation : annotations) {
          if (annotation instanceof ResponseFormat) {
              codec = ((ResponseFormat) annotation).value();
              break;
          }
      }
      // Example: Order implementing TBase goes to Thrift; a plain class annotated
      // ResponseFormat("THRIFT") also goes to Thrift; the same class with no annotation goes to
      // JSON.
      if ((type instanceof Class<?> && TBase.class.isAssignableFrom((Class<?>) type))
              || (codec != null && "thrift".equalsIgnoreCase(codec))) {
          return new ThriftResponseBodyConverter<>((Class<TBase>) type);
      }
      TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
      return new JsonResponseBodyConverter<>(gson, adapter);
  }

  @Override
  public Converter2<?, RequestBody2> requestBodyConverter(Type type,
                                                         Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit2 retrofit) {
      String codec = null;
      // Only method annotations are scanned; a RequestFormat placed on the parameter is not
      // consulted.
      for (Annotation annotation : methodAnnotations) {
          if (annotation instanceof RequestFormat) {
              codec = ((RequestFormat) annotation).value();
              break;
          }
      }
      if ((type instanceof Class<?> && TBase.class.isAssignableFrom((Class<?>) type))
              || (codec != null && "thrift".equalsIgnoreCase(codec))) {
          // Unlike the response side, no class is passed, since the converter serializes whatever
          // value it is given.
          return new ThriftRequestBodyConverter<>();
      }
      TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
      return new JsonRequestBodyConverter<>(gson, adapter);
  }
}
