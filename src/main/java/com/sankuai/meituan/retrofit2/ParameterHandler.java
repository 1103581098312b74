package com.sankuai.meituan.retrofit2;

import com.sankuai.meituan.retrofit2.http.NoLog;

import java.io.IOException;
import java.lang.reflect.Array;
import java.util.HashMap;
import java.util.Map;


/**
 * 执行http请求方法前，对相关参数进行处理
 * Eg：Query, Path ,Body
 *
 * @param <T>
 */
abstract class ParameterHandler<T> {
    /**
     * Wraps this handler so each element of an Iterable is applied in turn. A null Iterable adds
     * nothing, but a null element still goes through this handler's own null rule, so a
     * PathHandler would throw for it.
     */
    final ParameterHandler<Iterable<T>> iterableHandler() {
        return new ParameterHandler<Iterable<T>>() {
            @Override
            void apply(RequestBuilder requestBuilder, Iterable<T> values) throws IOException {
                if (values == null) return; // Skip null values.

                for (T value : values) {
                    ParameterHandler.this.apply(requestBuilder, value);
                }
            }
        };
    }

    /**
     * The same as iterableHandler, but for arrays of any component type. Primitive arrays work
     * too, because java.lang.reflect.Array boxes each element.
     */
    final ParameterHandler<Object> arrayHandler() {
        return new ParameterHandler<Object>() {
            @Override
            void apply(RequestBuilder requestBuilder, Object values) throws IOException {
                if (values == null) return; // Skip null values.

                int length = Array.getLength(values);
                for (int i = 0; i < length; i++) {
                    // For example, int[]{1, 2} reaches the wrapped handler as Integer 1 and then
                    // Integer 2.
                    ParameterHandler.this.apply(requestBuilder, (T) Array.get(values, i));
                }
            }
        };
    }

    /**
     * Adds the value to the request. Each subclass decides what null means: skip it, throw, or
     * pass it on.
     */
    abstract void apply(RequestBuilder requestBuilder, T value) throws IOException;

    /**
     * request origin handler
     *
     * @param <T>
     */
    static final class CacheOriginHandler<T> extends ParameterHandler<T> {

        @Override
        void apply(RequestBuilder requestBuilder, T value) throws IOException {
            // Any value that is not a CacheOrigin is silently ignored, null included.
            if (value instanceof CacheOrigin) {
                requestBuilder.setOrigin(new CacheOrigin.Builder((CacheOrigin) value));
            }
        }
    }

    static final class BodyHandler<T> extends ConfigurableHandler<T> {
        private final Converter<T, RequestBody> converter;

        BodyHandler(Converter<T, RequestBody> converter) {
            this.converter = converter;
        }

        @Override
        void apply(RequestBuilder requestBuilder, T value) {
            if (value == null) {
                return; // Body skipped if value is null.
            }
            RequestBody body;
            try {
                // The converter is configured before it converts, so it uses the target's config.
                // This step is skipped until setTarget has been called.
                if (converter instanceof Converter.Configurable && target != null) {
                    ((Converter.Configurable) converter).configure(target.getContext().getConfig());
                }
                body = converter.convert(value);
            } catch (IOException e) {
                // apply here does not declare IOException, so a conversion failure is rethrown
                // unchecked.
                throw new RuntimeException("Unable to convert " + value + " to RequestBody", e);
            }
            requestBuilder.setBody(body);
        }
    }

    static final class PartMapHandler<T> extends ParameterHandler<Map<String, T>> {
        private final Converter<T, RequestBody> converter;
        private final String contentEncoding;

        PartMapHandler(Converter<T, RequestBody> converter,
                       String contentEncoding) {
            this.converter = converter;
            this.contentEncoding = contentEncoding;
        }

        @Override
        void apply(RequestBuilder requestBuilder, Map<String, T> value) throws IOException {
            if (value == null) {
                return;
            }

            for (Map.Entry<String, T> entry : value.entrySet()) {
                String key = entry.getKey();
                if (key == null) {
                    continue; // Skip null keys.
                }

                T valueEntry = entry.getValue();
                if (valueEntry == null) {
                    continue; // Skip null values.
                }

                // Each map entry becomes its own part with two headers. For example, key "avatar"
                // gives Content-Disposition: form-data; name="avatar".
                Map<String, String> peritemHeaders = new HashMap<>(2);
                peritemHeaders.put("Content-Disposition", "form-data; name=\"" + key + "\"");
                peritemHeaders.put("Content-Transfer-Encoding", contentEncoding);
                requestBuilder.addPart(Headers.of(peritemHeaders), converter.convert(valueEntry));
            }
        }
    }

    static final class PartsHandler extends ParameterHandler<MultipartBody.Part> {
        static final PartsHandler INSTANCE = new PartsHandler();

        private PartsHandler() {
        }

        @Override
        void apply(RequestBuilder requestBuilder, MultipartBody.Part value)
                throws IOException {
            if (value != null) { // Skip null values.
                requestBuilder.addMultipartPart(value);
            }
        }
    }

    static final class HeadersHandler<T> extends ParameterHandler<T> {
        private final Headers headers;
        private final Converter<T, RequestBody> converter;

        HeadersHandler(
                Headers headers, Converter<T, RequestBody> converter) {
            this.headers = headers;
            this.converter = converter;
        }

        @Override
        void apply(RequestBuilder requestBuilder, T value) {
            // The same fixed headers, given at construction, are attached to every part this
            // handler adds.
            if (value == null) return; // Skip null values.

            RequestBody body;
            try {
                body = converter.convert(value);
            } catch (IOException e) {
                throw new RuntimeException("Unable to convert " + value + " to RequestBody", e);
            }
            requestBuilder.addPart(headers, body);
        }
    }

    static final class FormFieldMapHandler<T> extends ParameterHandler<Map<String, T>> {
        private final Converter<T, String> converter;
        private final boolean encoded;

        FormFieldMapHandler(Converter<T, String> converter, boolean encoded) {
            this.converter = converter;
            this.encoded = encoded;
        }

        @Override
        void apply(RequestBuilder requestBuilder, Map<String, T> value) throws IOException {
            if (value == null) {
                return; // Skip.
            }

            for (Map.Entry<String, T> entry : value.entrySet()) {
                String key = entry.getKey();
                if (key == null) {
                    continue; // Skip null keys.
                }

                T entryValue = entry.getValue();
                if (entryValue == null) {
                    continue; // Skip null values.
                }
                requestBuilder.addFormField(key, converter.convert(entryValue), encoded);
            }
        }
    }

    static final class FieldHandler<T> extends ParameterHandler<T> {
        private final String name;
        private final Converter<T, String> converter;
        private final boolean encoded;

        FieldHandler(String name, Converter<T, String> converter, boolean encoded) {
            this.name = Utils.checkNotNull(name, "name == null");
            this.converter = converter;
            this.encoded = encoded;
        }

        @Override
        void apply(RequestBuilder requestBuilder, T value) throws IOException {
            if (value == null) {
                return; // Skip.
            }
            requestBuilder.addFormField(name, converter.convert(value), encoded);
        }
    }

    static final class QueryHandler<T> extends ParameterHandler<T> {
        private final String name;
        private final Converter<T, String> converter;
        private final boolean encoded;

        QueryHandler(String name, Converter<T, String> converter, boolean encoded) {
            this.name = Utils.checkNotNull(name, "name == null");
            this.converter = converter;
            this.encoded = encoded;
        }

        @Override
        void apply(RequestBuilder requestBuilder, T value) throws IOException {
            if (value == null) {
                return; // Skip null values.
            }
            requestBuilder.addQueryParam(name, converter.convert(value), encoded);
        }
    }

    static final class FormFieldMapHandlerBase<T> extends ParameterHandler<Map<String, T>> {
        private final Converter<T, String> converter;

        FormFieldMapHandlerBase(Converter<T, String> converter) {
            this.converter = converter;
        }

        @Override
        void apply(RequestBuilder requestBuilder, Map<String, T> value) throws IOException {
            if (value == null) {
                return;
            }

            for (Map.Entry<String, T> entry : value.entrySet()) {
                String key = entry.getKey();
                if (key == null) {
                    continue; // Skip null keys.
                }

                T entryValue = entry.getValue();
                if (entryValue == null) {
                    continue; // Skip null values.
                }
                // Each entry becomes a request header through addHeader, not a form field.
                requestBuilder.addHeader(key, converter.convert(entryValue));
            }
        }
    }

    static final class QueryMapHandler<T> extends ParameterHandler<Map<String, T>> {
        private final Converter<T, String> converter;
        private final boolean encoded;

        QueryMapHandler(Converter<T, String> converter, boolean encoded) {
            this.converter = converter;
            this.encoded = encoded;
        }

        @Override
        void apply(RequestBuilder requestBuilder, Map<String, T> value) throws IOException {
            if (value == null) {
                return; // Skip.
            }

            for (Map.Entry<String, T> entry : value.entrySet()) {
                String key = entry.getKey();
                if (key == null) {
                    continue; // Skip null keys.
                }

                T entryValue = entry.getValue();
                if (entryValue == null) {
                    continue; // Skip null values.
                }
                requestBuilder.addQueryParam(key, converter.convert(entryValue), encoded);
            }
        }
    }

    static final class PathHandler<T> extends ParameterHandler<T> {
        private final String name;
        private final Converter<T, String> converter;
        private final boolean encoded;

        PathHandler(String name, Converter<T, String> converter, boolean encoded) {
            this.name = Utils.checkNotNull(name, "name == null");
            this.converter = converter;
            this.encoded = encoded;
        }

        @Override
        void apply(RequestBuilder requestBuilder, T value) throws IOException {
            // Path values are required. A null value throws here instead of being skipped like the
            // other handlers.
            if (value == null) {
                throw new IllegalArgumentException(
                        "Path parameter \"" + name + "\" value must not be null.");
            }
            requestBuilder.addPathParam(name, converter.convert(value), encoded);
        }
    }

    static final class HeaderHandler<T> extends ParameterHandler<T> {
        private final String name;
        private final Converter<T, String> converter;

        HeaderHandler(String name, Converter<T, String> converter) {
            this.name = Utils.checkNotNull(name, "name == null");
            this.converter = converter;
        }

        @Override
        void apply(RequestBuilder requestBuilder, T value) throws IOException {
            if (value == null) {
                return; // Skip null values.
            }
            requestBuilder.addHeader(name, converter.convert(value));
        }
    }

    static final class RawValueHandler extends ParameterHandler<Object> {

        @Override
        void apply(RequestBuilder requestBuilder, Object value) {
            // The value is passed through unchecked, null included. RequestBuilder decides how to
            // read it.
            requestBuilder.setRelativeUrl(value);
        }
    }

    /**
     * target stays null until setTarget is called, so subclasses must check it before use.
     */
    abstract static class ConfigurableHandler<T> extends ParameterHandler<T> {
        protected RequestTarget target;

        protected void setTarget(RequestTarget target) {
            this.target = target;
        }
    }

}
