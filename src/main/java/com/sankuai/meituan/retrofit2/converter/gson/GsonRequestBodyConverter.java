package com.sankuai.meituan.retrofit2.converter.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;
import com.sankuai.meituan.retrofit2.Converter;
import com.sankuai.meituan.retrofit2.RequestBody;
import com.sankuai.meituan.retrofit2.RequestBodyBuilder;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import okio.Buffer;

public final class GsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
    /**
     * Declares UTF-8 to match the writer's charset below.
     */
    private static final String CONTENT_TYPE = "application/json; charset=UTF-8";

    private final Gson gson;
    private final TypeAdapter<T> adapter;

    public GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    public RequestBody convert(T value) throws IOException {
        Buffer buffer = new Buffer();
        OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), Charset.forName("UTF-8"));
        // newJsonWriter applies this Gson's settings, such as null serialization and HTML
        // escaping.
        JsonWriter jsonWriter = gson.newJsonWriter(writer);
        adapter.write(jsonWriter, value);
        // Closing flushes the writer chain into the buffer; reading the bytes before this could
        // miss buffered output.
        jsonWriter.close();
        byte[] bytes = buffer.readByteString().toByteArray();

        return RequestBodyBuilder.createFromBytes(bytes, CONTENT_TYPE);
    }
}
