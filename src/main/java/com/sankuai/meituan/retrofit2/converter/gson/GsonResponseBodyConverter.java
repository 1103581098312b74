package com.sankuai.meituan.retrofit2.converter.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.sankuai.meituan.retrofit2.Converter;
import com.sankuai.meituan.retrofit2.MediaType;
import com.sankuai.meituan.retrofit2.ResponseBody;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

/**
 * 用Gson把json响应体读成对象；字符集取自Content-Type，没有时为UTF-8
 */
public final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        MediaType mediaType = MediaType.parse(value.contentType());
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
