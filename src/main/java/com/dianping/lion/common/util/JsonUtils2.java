/*
 * Wraps one shared Jackson ObjectMapper for converting objects to and from JSON strings, and
 * reports Jackson IOExceptions as SerializationException. When the class loads, the mapper is set
 * to accept unknown properties while reading and to allow beans with no properties while writing.
 * Both readers return null for null or blank input instead of failing, which lets callers such as
 * the HTTP helpers treat an empty response body as no value.
 */
package com.dianping.lion.common.util;

import com.dianping.lion.common.exception.SerializationException;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JsonUtils2 {

    private static final Logger LOG = LoggerFactory.getLogger(JsonUtils2.class);

    private static ObjectMapper MAPPER = new ObjectMapper();

    static {
        MAPPER.disable(SerializationFeature.FAIL_ON_EMPTY_BEANS);
        MAPPER.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
    }

    public static String toJson(final Object obj) throws SerializationException {
        try {
            return MAPPER.writeValueAsString(obj);
        } catch (final IOException e) {
            throw new SerializationException(e);
        }
    }

    public static String toJsonNonNull(final Object obj) throws SerializationException {
        try {
            MAPPER.setSerializationInclusion(JsonInclude.Include.NON_NULL);
            return MAPPER.writeValueAsString(obj);
        } catch (final IOException e) {
            throw new SerializationException(e);
        }
    }

    /**
     * Both a null string and a whitespace-only string give null. On failure, the exception message
     * includes the whole input text.
     */
    public static <T> T fromJson(final String json, final Class<T> clz) throws SerializationException {
        if (json == null || "".equals(json.trim())) {
            return null;
        }
        try {
            return MAPPER.readValue(json, clz);
        } catch (final IOException e) {
            throw new SerializationException("failed to deserialize json: " + json, e);
        }
    }

    /**
     * Use this overload for generic targets such as a list of some element type, which a Class
     * object cannot describe.
     */
    public static <T> T fromJson(final String json, final TypeReference<T> type) throws SerializationException {
        if (json == null || "".equals(json.trim())) {
            return null;
        }
        try {
            return MAPPER.readValue(json, type);
        } catch (final IOException e) {
            throw new SerializationException("failed to deserialize json: " + json, e);
        }
    }


}
