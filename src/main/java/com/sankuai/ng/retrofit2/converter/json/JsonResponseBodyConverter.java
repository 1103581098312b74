package com.sankuai.ng.retrofit2.converter.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.sankuai.ng.retrofit2.Converter2;
import com.sankuai.ng.retrofit2.MediaType2;
import com.sankuai.ng.retrofit2.ResponseBody2;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

/**
 * 用Gson把json响应体读成对象；字符集取自Content-Type，没有时为UTF-8
 */
public final class JsonResponseBodyConverter<T> implements Converter2<ResponseBody2, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    public JsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody2 value) throws IOException {
        MediaType2 mediaType = MediaType2.parse(value.contentType());
        Charset charset = mediaType != null && mediaType.charset() != null ? mediaType.charset()
                : Charset.forName("UTF-8");
        JsonReader jsonReader = gson.newJsonReader(new InputStreamReader(value.source(), charset));
        try {
            return adapter.read(jsonReader);
        } finally {
            value.close();
        }
    }
}
