/*
 * Serializes a request value to JSON with a Gson type adapter, logs the text and timing through
 * the shared log printer, and wraps the bytes as a UTF-8 JSON request body.
 */
package com.sankuai.ng.common.network.convert;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;
import com.sankuai.ng.common.network.log.HttpLogPrinter;
import com.sankuai.ng.retrofit2.RequestBody2;
import com.sankuai.ng.retrofit2.RequestBodies;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import okio.Buffer;

/**
 * json请求体转换器
 **/
public final class JsonRequestBodyConverter<T> extends LoggingConverter.LogLevelConverter<T, RequestBody2> {
    private static final String JSON_MEDIA_TYPE = "application/json; charset=UTF-8";
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final Gson gson;
    private final TypeAdapter<T> adapter;

    @Override
    public RequestBody2 convertValue(T value) throws IOException {
        return convert(value);
    }

    public JsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter, boolean logEnable) {
        super(logEnable);
        this.gson = gson;
        this.adapter = adapter;
    }

    /**
     * The value is written into an in-memory okio buffer, read back as a string for logging, then
     * re-encoded to UTF-8 bytes for the body; the logged cost covers both the write and the read.
     */
    public RequestBody2 convert(T value) throws IOException {
        long begin = System.currentTimeMillis();
        Buffer buffer = new Buffer();
        OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
        JsonWriter jsonWriter = gson.newJsonWriter(writer);
        try {
            adapter.write(jsonWriter, value);
        } finally {
            // Closing the writer flushes the characters still held by the OutputStreamWriter into
            // the buffer; reading the buffer before this would miss them.
            jsonWriter.close();
        }
        String requestData = buffer.readUtf8();
        // Starts a fresh log record for this request; response converters flush it when they
        // finish.
        HttpLogPrinter.reset();
        HttpLogPrinter.log("currentThread : ", Thread.currentThread().getName());
        if (shouldLog()) {
            HttpLogPrinter.log("requestData : ", requestData);
        }
        HttpLogPrinter.log("requestConvertCostTime : ", System.currentTimeMillis() - begin, "ms");
        return RequestBodies.createFromBytes(requestData.getBytes(UTF_8), JSON_MEDIA_TYPE);
    }
}
