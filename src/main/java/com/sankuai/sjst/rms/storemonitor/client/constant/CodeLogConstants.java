/*
 * Fixed values for code-log uploading: retry count, batch size, throttle interval, online and
 * offline endpoints, a speed limit, a cap on cached records and the pause after an error.
 */
package com.sankuai.sjst.rms.storemonitor.client.constant;

import okhttp3.MediaType;

public class CodeLogConstants {

    /**
     * Holds the same content type as the string below, parsed once into an okhttp MediaType.
     */
    public static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json;charset=UTF-8");
    public static final String APPLICATION_JSON_UTF8 = "application/json;charset=UTF-8";

    /**
     * 重试次数
     */
    public static final int UPLOAD_TRY_TIMES = 3;

    /**
     * 积累到要发送数量
     */
    public static final int UPLOAD_ACCUMULATOR = 50;

    /**
     * 发送间隔（时间节流）
     */
    public static final long UPLOAD_INTERVAL = 5 * 1000L;

    /**
     * 线上地址
     */
    public static final String UPLOAD_URL = "http://applog.example/broker-service/applog/";

    /**
     * 线下地址
     */
    public static final String UPLOAD_URL_OFFLINE = "http://broker-service-beta.example:8080/broker-service/applog/";

    /**
     * 上传限制网络流量
     */
    public static final long UPLOAD_SPEED_LIMIT = 5 * 1000L;

    /**
     * 最大缓存数量
     */
    public static final int MAX_RECORDS = 10 * 1000;

    /**
     * 错误时等待
     */
    public static final int SLEEP_TIME_WHEN_ERROR_OCCUR = 10 * 1000;

    /**
     * Private constructor: the class only exposes static constants and is never instantiated.
     */
    private CodeLogConstants() {
    }
}
