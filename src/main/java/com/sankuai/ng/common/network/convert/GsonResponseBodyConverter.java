package com.sankuai.ng.common.network.convert;

import com.google.gson.TypeAdapter;
import com.sankuai.ng.common.network.log.HttpLogPrinter;
import com.sankuai.ng.retrofit2.ResponseBody2;

import java.io.IOException;

/**
 * json响应体反序列化转换器
 **/
public final class GsonResponseBodyConverter<T> extends LoggingConverter.LogLevelConverter<ResponseBody2, T> {
    private final TypeAdapter<T> adapter;

    public GsonResponseBodyConverter(TypeAdapter<T> adapter, boolean logEnable) {
        super(logEnable);
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody2 value) throws IOException {
        try {
            String responseData = value.string();
            if (shouldLog()) {
                HttpLogPrinter.log("responseData : ", responseData);
            }
            long begin = System.currentTimeMillis();
            T result = adapter.fromJson(responseData);
            HttpLogPrinter.log("responseConvertCostTime : ", System.currentTimeMillis() - begin, "ms");
            return result;
        } finally {
            // Flushes the log record opened by the request converter.
            HttpLogPrinter.flush();
            value.close();
        }
    }
}
