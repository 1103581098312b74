package com.sankuai.meituan.retrofit2;

import com.sankuai.meituan.retrofit2.http.NoLog;

/**
 * 一次请求的目标设置：由配置得出的日志级别。
 * 参数处理器和转换器从这里读取。
 */
final class RequestTarget {

    private final Context context;
    private NoLog.Level2 noLog;

    RequestTarget(String config) {
        this.context = new Context(config);
    }

    Context getContext() {
        return context;
    }

    NoLog.Level2 getNoLog() {
        return noLog;
    }

    void setNoLog(NoLog.Level2 noLog) {
        this.noLog = noLog;
    }

    static final class Context {
        private final String config;

        Context(String config) {
            this.config = config;
        }

        /**
         * 配置json串，没有时为null
         */
        String getConfig() {
            return config;
        }
    }
}
