package com.meituan.mtrace.instrument.util;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * JSON for the remote-debug protocol and the saved method data. A failed conversion is logged and
 * gives null, so callers check the result instead of catching.
 */
public class JsonUtils2 {

    private static final Logger logger = LoggerFactory.getLogger(JsonUtils2.class);

    private static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    private JsonUtils2() {
    }

    public static String toJson(Object value) {
        try {
            return MAPPER.writeValueAsString(value);
        } catch (Exception e) {
            logger.error("JsonUtils2 toJson error", e);
            return null;
        }
    }

    public static <T> T fromJson(String json, Class<T> type) {
        if (json == null) {
            return null;
        }
        try {
            return MAPPER.readValue(json, type);
        } catch (Exception e) {
            logger.error("JsonUtils2 fromJson error, json is [{}]", json, e);
            return null;
        }
    }
}
