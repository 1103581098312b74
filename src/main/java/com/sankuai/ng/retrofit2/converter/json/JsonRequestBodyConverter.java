package com.sankuai.ng.retrofit2.converter.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;
import com.sankuai.ng.retrofit2.Converter2;
import com.sankuai.ng.retrofit2.RequestBody2;
import com.sankuai.ng.retrofit2.RequestBodies;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import okio.Buffer;

/**
 * Serializes a value to UTF-8 JSON with a Gson type adapter into an in-memory okio buffer, then
 * wraps the bytes as a request body with a fixed JSON content type.
 */
public final class JsonRequestBodyConverter<T> implements Converter2<T, RequestBody2> {
    private static final String CONTENT_TYPE = "application/json; charset=UTF-8";

    private final Gson gson;
    private final TypeAdapter<T> adapter;

    public JsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    public RequestBody2 convert(T value) throws IOException {
        Buffer buffer = new Buffer();
        OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), Charset.forName("UTF-8"));
        JsonWriter jsonWriter = gson.newJsonWriter(writer);
        adapter.write(jsonWriter, value);
        // Closing the JsonWriter flushes the OutputStreamWriter into the buffer; reading before
        // this would miss bytes still held in the writer.
        jsonWriter.close();
        // Drains the whole buffer, so the body is fully built in memory before any network use.
        byte[] bytes = buffer.readByteString().toByteArray();

        return RequestBodies.createFromBytes(bytes, CONTENT_TYPE);
    }
}
