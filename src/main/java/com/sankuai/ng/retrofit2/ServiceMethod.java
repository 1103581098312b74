package com.sankuai.ng.retrofit2;

import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.ConnectTimeout;
import com.sankuai.ng.retrofit2.http.DELETE;
import com.sankuai.ng.retrofit2.http.Field;
import com.sankuai.ng.retrofit2.http.FieldMap;
import com.sankuai.ng.retrofit2.http.FormUrlEncoded;
import com.sankuai.ng.retrofit2.http.GET;
import com.sankuai.ng.retrofit2.http.HEAD;
import com.sankuai.ng.retrofit2.http.HTTP;
import com.sankuai.ng.retrofit2.http.Header;
import com.sankuai.ng.retrofit2.http.HeaderMap;
import com.sankuai.ng.retrofit2.http.Headers;
import com.sankuai.ng.retrofit2.http.Multipart;
import com.sankuai.ng.retrofit2.http.OPTIONS;
import com.sankuai.ng.retrofit2.http.Origin;
import com.sankuai.ng.retrofit2.http.PATCH;
import com.sankuai.ng.retrofit2.http.POST;
import com.sankuai.ng.retrofit2.http.PUT;
import com.sankuai.ng.retrofit2.http.Part;
import com.sankuai.ng.retrofit2.http.PartMap;
import com.sankuai.ng.retrofit2.http.Path;
import com.sankuai.ng.retrofit2.http.Query;
import com.sankuai.ng.retrofit2.http.QueryMap;
import com.sankuai.ng.retrofit2.http.RNParams;
import com.sankuai.ng.retrofit2.http.ReadTimeout;
import com.sankuai.ng.retrofit2.http.RetryTimes;
import com.sankuai.ng.retrofit2.http.Url;
import com.sankuai.ng.retrofit2.http.WriteTimeout;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;

/**
 * 一个接口方法的解析结果：由注解得出http方法、相对地址、头、各参数的处理器，以及调用适配器和响应转换器
 */
final class ServiceMethod<R, T> {

    final Retrofit2 retrofit;
    final Method method;
    final CallAdapter<T> callAdapter;
    final Converter2<ResponseBody2, R> responseConverter;
    private final HttpUrl baseUrl;
    private String httpMethod;
    private boolean hasBody;
    private boolean isFormEncoded;
    private boolean isMultipart;
    private String relativeUrl;
    private Headers2 headers;
    private String contentType;
    private long connectTimeout = -1;
    private long readTimeout = -1;
    private long writeTimeout = -1;
    private int retryCount;
    private boolean gotUrl;
    private boolean gotBody;
    private boolean gotPath;
    private boolean gotQuery;
    private int configIndex = -1;
    private final ParameterHandler<?>[] parameterHandlers;

    ServiceMethod(Retrofit2 retrofit, Method method) {
        this.retrofit = retrofit;
        this.method = method;
        this.baseUrl = HttpUrl.parse(retrofit.baseUrl());
        if (baseUrl == null) {
            throw new IllegalArgumentException("Illegal base URL: " + retrofit.baseUrl());
        }
        Annotation[] methodAnnotations = method.getAnnotations();
        this.callAdapter = createCallAdapter(methodAnnotations);
        Type responseType = callAdapter.responseType();
        if (responseType == Response.class || responseType == okhttp3.Response.class) {
            throw Utils.methodError(method, "'" + Utils.getRawType(responseType).getName()
                    + "' is not a valid response body type. Did you mean ResponseBody?");
        }
        this.responseConverter = createResponseConverter(responseType, methodAnnotations);

        for (Annotation annotation : methodAnnotations) {
            parseMethodAnnotation(annotation);
        }
        if (httpMethod == null) {
            throw Utils.methodError(method, "HTTP method annotation is required (e.g., @GET, @POST, etc.).");
        }
        if (!hasBody) {
            if (isMultipart) {
                throw Utils.methodError(method,
                        "Multipart can only be specified on HTTP methods with request body (e.g., @POST).");
            }
            if (isFormEncoded) {
                throw Utils.methodError(method, "FormUrlEncoded can only be specified on HTTP methods with "
                        + "request body (e.g., @POST).");
            }
        }

        Type[] parameterTypes = method.getGenericParameterTypes();
        Annotation[][] parameterAnnotationsArray = method.getParameterAnnotations();
        parameterHandlers = new ParameterHandler<?>[parameterTypes.length];
        for (int p = 0; p < parameterTypes.length; p++) {
            Type parameterType = parameterTypes[p];
            if (Utils.hasUnresolvableType(parameterType)) {
                throw Utils.methodError(method, "Parameter type must not include a type variable or wildcard: %s (parameter #%d)",
                        parameterType, p + 1);
            }
            Annotation[] parameterAnnotations = parameterAnnotationsArray[p];
            ParameterHandler<?> result = null;
            for (Annotation annotation : parameterAnnotations) {
                ParameterHandler<?> annotationAction = parseParameterAnnotation(p, parameterType,
                        parameterAnnotations, annotation, methodAnnotations);
                if (annotationAction == null) {
                    continue;
                }
                if (result != null) {
                    throw Utils.methodError(method, "Multiple Retrofit annotations found, only one allowed. (parameter #%d)",
                            p + 1);
                }
                result = annotationAction;
            }
            if (result == null) {
                throw Utils.methodError(method, "No Retrofit annotation found. (parameter #%d)", p + 1);
            }
            parameterHandlers[p] = result;
        }

        if (relativeUrl == null && !gotUrl) {
            throw Utils.methodError(method, "Missing either @%s URL or @Url parameter.", httpMethod);
        }
        if (!isFormEncoded && !isMultipart && !hasBody && gotBody) {
            throw Utils.methodError(method, "Non-body HTTP method cannot contain @Body.");
        }
    }

    private CallAdapter<T> createCallAdapter(Annotation[] annotations) {
        Type returnType = method.getGenericReturnType();
        if (Utils.hasUnresolvableType(returnType)) {
            throw Utils.methodError(method, "Method return type must not include a type variable or wildcard: %s",
                    returnType);
        }
        if (returnType == void.class) {
            throw Utils.methodError(method, "Service methods cannot return void.");
        }
        try {
            //noinspection unchecked
            return (CallAdapter<T>) retrofit.callAdapter(returnType, annotations);
        } catch (RuntimeException e) {
            throw Utils.methodError(e, method, "Unable to create call adapter for %s", returnType);
        }
    }

    private Converter2<ResponseBody2, R> createResponseConverter(Type responseType, Annotation[] annotations) {
        try {
            return retrofit.responseBodyConverter(responseType, annotations);
        } catch (RuntimeException e) {
            throw Utils.methodError(e, method, "Unable to create converter for %s", responseType);
        }
    }

    private void parseMethodAnnotation(Annotation annotation) {
        if (annotation instanceof DELETE) {
            parseHttpMethodAndPath("DELETE", ((DELETE) annotation).value(), false);
        } else if (annotation instanceof GET) {
            parseHttpMethodAndPath("GET", ((GET) annotation).value(), false);
        } else if (annotation instanceof HEAD) {
            parseHttpMethodAndPath("HEAD", ((HEAD) annotation).value(), false);
        } else if (annotation instanceof PATCH) {
            parseHttpMethodAndPath("PATCH", ((PATCH) annotation).value(), true);
        } else if (annotation instanceof POST) {
            parseHttpMethodAndPath("POST", ((POST) annotation).value(), true);
        } else if (annotation instanceof PUT) {
            parseHttpMethodAndPath("PUT", ((PUT) annotation).value(), true);
        } else if (annotation instanceof OPTIONS) {
            parseHttpMethodAndPath("OPTIONS", ((OPTIONS) annotation).value(), false);
        } else if (annotation instanceof HTTP) {
            HTTP http = (HTTP) annotation;
            parseHttpMethodAndPath(http.method(), http.path(), http.hasBody());
        } else if (annotation instanceof Headers) {
            String[] headersToParse = ((Headers) annotation).value();
            if (headersToParse.length == 0) {
                throw Utils.methodError(method, "@Headers annotation is empty.");
            }
            headers = parseHeaders(headersToParse);
        } else if (annotation instanceof Multipart) {
            if (isFormEncoded) {
                throw Utils.methodError(method, "Only one encoding annotation is allowed.");
            }
            isMultipart = true;
        } else if (annotation instanceof FormUrlEncoded) {
            if (isMultipart) {
                throw Utils.methodError(method, "Only one encoding annotation is allowed.");
            }
            isFormEncoded = true;
        } else if (annotation instanceof ConnectTimeout) {
            connectTimeout = ((ConnectTimeout) annotation).value();
        } else if (annotation instanceof ReadTimeout) {
            readTimeout = ((ReadTimeout) annotation).value();
        } else if (annotation instanceof WriteTimeout) {
            writeTimeout = ((WriteTimeout) annotation).value();
        } else if (annotation instanceof RetryTimes) {
            retryCount = ((RetryTimes) annotation).value();
        }
    }

    private void parseHttpMethodAndPath(String httpMethod, String value, boolean hasBody) {
        if (this.httpMethod != null) {
            throw Utils.methodError(method, "Only one HTTP method is allowed. Found: %s and %s.",
                    this.httpMethod, httpMethod);
        }
        this.httpMethod = httpMethod;
        this.hasBody = hasBody;
        if (value.isEmpty()) {
            return;
        }
        this.relativeUrl = value;
    }

    private Headers2 parseHeaders(String[] headers) {
        List<com.sankuai.ng.retrofit2.Header> list = new ArrayList<>();
        for (String header : headers) {
            int colon = header.indexOf(':');
            if (colon == -1 || colon == 0 || colon == header.length() - 1) {
                throw Utils.methodError(method, "@Headers value must be in the form \"Name: Value\". Found: \"%s\"",
                        header);
            }
            String headerName = header.substring(0, colon);
            String headerValue = header.substring(colon + 1).trim();
            if ("Content-Type".equalsIgnoreCase(headerName)) {
                contentType = headerValue;
            } else {
                list.add(new com.sankuai.ng.retrofit2.Header(headerName, headerValue));
            }
        }
        return Headers2.of(list);
    }

    private ParameterHandler<?> parseParameterAnnotation(int p, Type type, Annotation[] annotations,
            Annotation annotation, Annotation[] methodAnnotations) {
        if (annotation instanceof Url) {
            if (gotUrl) {
                throw Utils.methodError(method, "Multiple @Url method annotations found. (parameter #%d)", p + 1);
            }
            if (gotPath) {
                throw Utils.methodError(method, "@Path parameters may not be used with @Url. (parameter #%d)", p + 1);
            }
            if (gotQuery) {
                throw Utils.methodError(method, "A @Url parameter must not come after a @Query (parameter #%d)", p + 1);
            }
            if (relativeUrl != null) {
                throw Utils.methodError(method, "@Url cannot be used with @%s URL (parameter #%d)", httpMethod, p + 1);
            }
            gotUrl = true;
            return new ParameterHandler.RawValueHandler();

        } else if (annotation instanceof Path) {
            if (gotQuery) {
                throw Utils.methodError(method, "A @Path parameter must not come after a @Query. (parameter #%d)", p + 1);
            }
            if (gotUrl) {
                throw Utils.methodError(method, "@Path parameters may not be used with @Url. (parameter #%d)", p + 1);
            }
            if (relativeUrl == null) {
                throw Utils.methodError(method, "@Path can only be used with relative url on @%s (parameter #%d)",
                        httpMethod, p + 1);
            }
            gotPath = true;
            Path path = (Path) annotation;
            Converter2<?, String> converter = retrofit.stringConverter(type, annotations);
            return new ParameterHandler.PathHandler<>(path.value(), converter, path.encoded());

        } else if (annotation instanceof Query) {
            Query query = (Query) annotation;
            gotQuery = true;
            return iterableAware(type, annotations, new IterableAwareFactory() {
                @Override
                public ParameterHandler<?> create(Converter2<?, String> converter) {
                    return new ParameterHandler.QueryHandler<>(query.value(), converter, query.encoded());
                }
            });

        } else if (annotation instanceof QueryMap) {
            Type valueType = mapValueType(p, type, "@QueryMap");
            Converter2<?, String> valueConverter = retrofit.stringConverter(valueType, annotations);
            return new ParameterHandler.QueryMapHandler<>(valueConverter, ((QueryMap) annotation).encoded());

        } else if (annotation instanceof Header) {
            Header header = (Header) annotation;
            return iterableAware(type, annotations, new IterableAwareFactory() {
                @Override
                public ParameterHandler<?> create(Converter2<?, String> converter) {
                    return new ParameterHandler.HeaderHandler<>(header.value(), converter);
                }
            });

        } else if (annotation instanceof HeaderMap) {
            Type valueType = mapValueType(p, type, "@HeaderMap");
            Converter2<?, String> valueConverter = retrofit.stringConverter(valueType, annotations);
            return new ParameterHandler.FormFieldMapHandlerBase<>(valueConverter);

        } else if (annotation instanceof Field) {
            if (!isFormEncoded) {
                throw Utils.methodError(method, "@Field parameters can only be used with form encoding. (parameter #%d)",
                        p + 1);
            }
            Field field = (Field) annotation;
            return iterableAware(type, annotations, new IterableAwareFactory() {
                @Override
                public ParameterHandler<?> create(Converter2<?, String> converter) {
                    return new ParameterHandler.FieldHandler<>(field.value(), converter, field.encoded());
                }
            });

        } else if (annotation instanceof FieldMap) {
            if (!isFormEncoded) {
                throw Utils.methodError(method, "@FieldMap parameters can only be used with form encoding. (parameter #%d)",
                        p + 1);
            }
            Type valueType = mapValueType(p, type, "@FieldMap");
            Converter2<?, String> valueConverter = retrofit.stringConverter(valueType, annotations);
            return new ParameterHandler.FormFieldMapHandler<>(valueConverter, ((FieldMap) annotation).encoded());

        } else if (annotation instanceof Part) {
            if (!isMultipart) {
                throw Utils.methodError(method, "@Part parameters can only be used with multipart encoding. (parameter #%d)",
                        p + 1);
            }
            Part part = (Part) annotation;
            String partName = part.value();
            Class<?> rawParameterType = Utils.getRawType(type);
            if (partName.isEmpty()) {
                if (Iterable.class.isAssignableFrom(rawParameterType) && type instanceof ParameterizedType
                        && MultipartBody2.MultipartBodyPart.class.isAssignableFrom(
                        Utils.getRawType(Utils.getParameterUpperBound(0, (ParameterizedType) type)))) {
                    return ParameterHandler.PartsHandler.INSTANCE.iterableHandler();
                }
                if (!MultipartBody2.MultipartBodyPart.class.isAssignableFrom(rawParameterType)) {
                    throw Utils.methodError(method, "@Part annotation must supply a name or use MultipartBodyPart "
                            + "parameter type. (parameter #%d)", p + 1);
                }
                return ParameterHandler.PartsHandler.INSTANCE;
            }
            if (MultipartBody2.MultipartBodyPart.class.isAssignableFrom(rawParameterType)) {
                throw Utils.methodError(method, "@Part parameters using the MultipartBodyPart must not "
                        + "include a part name in the annotation. (parameter #%d)", p + 1);
            }
            Map<String, String> partHeaders = new LinkedHashMap<>(2);
            partHeaders.put("Content-Disposition", "form-data; name=\"" + partName + "\"");
            partHeaders.put("Content-Transfer-Encoding", part.encoding());
            Converter2<?, RequestBody2> converter = retrofit.requestBodyConverter(type, annotations, methodAnnotations);
            return new ParameterHandler.HeadersHandler<>(Headers2.of(partHeaders), converter);

        } else if (annotation instanceof PartMap) {
            if (!isMultipart) {
                throw Utils.methodError(method, "@PartMap parameters can only be used with multipart encoding. (parameter #%d)",
                        p + 1);
            }
            Type valueType = mapValueType(p, type, "@PartMap");
            Converter2<?, RequestBody2> valueConverter =
                    retrofit.requestBodyConverter(valueType, annotations, methodAnnotations);
            return new ParameterHandler.PartMapHandler<>(valueConverter, ((PartMap) annotation).encoding());

        } else if (annotation instanceof Body) {
            if (isFormEncoded || isMultipart) {
                throw Utils.methodError(method, "@Body parameters cannot be used with form or multi-part encoding. "
                        + "(parameter #%d)", p + 1);
            }
            if (gotBody) {
                throw Utils.methodError(method, "Multiple @Body method annotations found. (parameter #%d)", p + 1);
            }
            Converter2<?, RequestBody2> converter;
            try {
                converter = retrofit.requestBodyConverter(type, annotations, methodAnnotations);
            } catch (RuntimeException e) {
                throw Utils.methodError(e, method, "Unable to create @Body converter for %s (parameter #%d)", type, p + 1);
            }
            gotBody = true;
            return new ParameterHandler.BodyHandler<>(converter);

        } else if (annotation instanceof Origin) {
            return new ParameterHandler.CacheOriginHandler<>();

        } else if (annotation instanceof RNParams) {
            if (Utils.getRawType(type) != String.class) {
                throw Utils.methodError(method, "@RNParams parameter type must be String. (parameter #%d)", p + 1);
            }
            configIndex = p;
            return new ParameterHandler.ConfigHandler();
        }

        return null; // Not a Retrofit annotation.
    }

    private interface IterableAwareFactory {
        ParameterHandler<?> create(Converter2<?, String> converter);
    }

    /**
     * Iterable和数组参数逐个元素应用处理器
     */
    private ParameterHandler<?> iterableAware(Type type, Annotation[] annotations, IterableAwareFactory factory) {
        Class<?> rawParameterType = Utils.getRawType(type);
        if (Iterable.class.isAssignableFrom(rawParameterType)) {
            if (!(type instanceof ParameterizedType)) {
                throw Utils.methodError(method, rawParameterType.getSimpleName()
                        + " must include generic type (e.g., " + rawParameterType.getSimpleName() + "<String>)");
            }
            Type iterableType = Utils.getParameterUpperBound(0, (ParameterizedType) type);
            return factory.create(retrofit.stringConverter(iterableType, annotations)).iterableHandler();
        } else if (rawParameterType.isArray()) {
            Class<?> arrayComponentType = boxIfPrimitive(rawParameterType.getComponentType());
            return factory.create(retrofit.stringConverter(arrayComponentType, annotations)).arrayHandler();
        }
        return factory.create(retrofit.stringConverter(type, annotations));
    }

    private Type mapValueType(int p, Type type, String name) {
        Class<?> rawParameterType = Utils.getRawType(type);
        if (!Map.class.isAssignableFrom(rawParameterType)) {
            throw Utils.methodError(method, "%s parameter type must be Map. (parameter #%d)", name, p + 1);
        }
        if (!(type instanceof ParameterizedType)) {
            throw Utils.methodError(method, "Map must include generic types (e.g., Map<String, String>)");
        }
        ParameterizedType parameterizedType = (ParameterizedType) type;
        Type keyType = Utils.getParameterUpperBound(0, parameterizedType);
        if (String.class != keyType) {
            throw Utils.methodError(method, "%s keys must be of type String: %s", name, keyType);
        }
        return Utils.getParameterUpperBound(1, parameterizedType);
    }

    private static Class<?> boxIfPrimitive(Class<?> type) {
        if (boolean.class == type) return Boolean.class;
        if (byte.class == type) return Byte.class;
        if (char.class == type) return Character.class;
        if (double.class == type) return Double.class;
        if (float.class == type) return Float.class;
        if (int.class == type) return Integer.class;
        if (long.class == type) return Long.class;
        if (short.class == type) return Short.class;
        return type;
    }

    /**
     * 由调用参数组装请求。处理器的target按次设置，所以同一方法的组装串行进行。
     */
    @SuppressWarnings("unchecked")
    synchronized Request toRequest(Object... args) throws IOException {
        RequestBuilder requestBuilder = new RequestBuilder(httpMethod, baseUrl, relativeUrl, headers, contentType,
                hasBody, isFormEncoded, isMultipart);
        if (connectTimeout >= 0) {
            requestBuilder.setConnectTimeout(connectTimeout);
        }
        if (readTimeout >= 0) {
            requestBuilder.setReadTimeout(readTimeout);
        }
        if (writeTimeout >= 0) {
            requestBuilder.setWriteTimeout(writeTimeout);
        }
        requestBuilder.setRetryCount(retryCount);

        int argumentCount = args != null ? args.length : 0;
        if (argumentCount != parameterHandlers.length) {
            throw new IllegalArgumentException("Argument count (" + argumentCount
                    + ") doesn't match expected count (" + parameterHandlers.length + ")");
        }
        RequestTarget target = new RequestTarget(configIndex >= 0 ? (String) args[configIndex] : null);
        for (int p = 0; p < argumentCount; p++) {
            ParameterHandler<Object> handler = (ParameterHandler<Object>) parameterHandlers[p];
            if (handler instanceof ParameterHandler.ConfigurableHandler) {
                ((ParameterHandler.ConfigurableHandler<Object>) handler).setTarget(target);
            }
            handler.apply(requestBuilder, args[p]);
        }
        if (target.getNoLog() != null && responseConverter instanceof Converter2.LogLevelAware) {
            ((Converter2.LogLevelAware<?, ?>) responseConverter).setLogLevel(target.getNoLog().getValue());
        }
        return requestBuilder.build();
    }

    /**
     * 转换成功响应的响应体
     */
    R toResponse(ResponseBody2 body) throws IOException {
        return responseConverter.convert(body);
    }
}
