package com.sankuai.ng.common.network.convert;

import com.sankuai.ng.common.network.ConfigHolder;
import com.sankuai.ng.common.network.log.HttpLogPrinter;
import com.sankuai.ng.retrofit2.ResponseBody2;

import java.io.IOException;

/**
 * 不解析响应体，原文放进 {@link ConfigHolder#value}
 **/
public final class ConfigHolderResponseBodyConverter extends LoggingConverter.LogLevelConverter<ResponseBody2, ConfigHolder> {

    public ConfigHolderResponseBodyConverter(boolean logEnable) {
        super(logEnable);
    }

    @Override
    public ConfigHolder convert(ResponseBody2 value) throws IOException {
        try {
            ConfigHolder holder = new ConfigHolder();
            holder.value = value.string();
            if (shouldLog()) {
                HttpLogPrinter.log("responseData : ", holder.value);
            }
            return holder;
        } finally {
            HttpLogPrinter.flush();
            value.close();
        }
    }
}
