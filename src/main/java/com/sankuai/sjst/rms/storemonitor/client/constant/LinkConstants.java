/*
 * Fixed values for link reporting, laid out like the code-log constants. They have their own
 * endpoints, a 3 × 1000 pause after errors instead of 10 × 1000, and a fixed "server" value.
 * Session validity is 30 × 60 × 1000 = 1,800,000, which is thirty minutes if counted in
 * milliseconds.
 */
package com.sankuai.sjst.rms.storemonitor.client.constant;

import okhttp3.MediaType;

public class LinkConstants {

    /**
     * Parsed once into an okhttp MediaType; the string constant below holds the same value.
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
    public static final String UPLOAD_URL = "https://report.example/";

    /**
     * 线下地址
     */
    public static final String UPLOAD_URL_OFFLINE = "http://storemonitor-dev.example/api/v1/lx/mock";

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
    public static final int SLEEP_TIME_WHEN_ERROR_OCCUR = 3 * 1000;


    public static final String CT_SELF_DEFINITION = "server";

    /**
     * 会话有效期
     */
    public static final long SESSION_VALIDITY = 30 * 60 * 1000;

    /**
     * Private so this constant holder is never instantiated.
     */
    private LinkConstants() {
    }
}
