/*
 * Watches HTTP responses for a time-sync reply and feeds its server time into TimeManager2. The
 * request round trip is timed with nanoTime, the headers are copied into a map, and
 * applyServerTime looks for response code 405 in the header chosen by mode. When a time is
 * applied, the first response body is closed and the same request is sent again, and the second
 * response is returned.
 */
package com.sankuai.ng.common.time;

import com.sankuai.ng.commonutils.DateUtils;
import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.retrofit2.Header;
import com.sankuai.ng.retrofit2.Interceptor2;
import com.sankuai.ng.retrofit2.raw.Response2;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TimeSyncInterceptor implements Interceptor2 {
    /**
     * 响应码取自 Response-Code 头
     */
    public static final int MODE_RESPONSE_CODE = 0;

    /**
     * 响应码取自 code 头
     */
    public static final int MODE_CODE = 1;

    /**
     * 重试code
     */
    public static final int CODE_RETRY = 405;

    /**
     * 当前支持的响应码模式
     */
    private int mode;

    /**
     * 构造方法
     *
     * @param mode 服务端返回响应码模式
     */
    public TimeSyncInterceptor(int mode){
        // Any value other than the two MODE constants makes every response look like a non-sync
        // reply.
        this.mode = mode;
    }

    /**
     * Intercept to update the local time from the server response.
     *
     * @param chain the chain
     * @return the response
     * @throws IOException the io exception
     */
    @Override
    public Response2 intercept(Chain chain) throws IOException {
        try {
            long ts1 = System.nanoTime();
            Response2 response = chain.proceed(chain.request());
            long ts2 = System.nanoTime();
            if (null == response) {
                return response;
            }
            Map<String, String> header = new HashMap<>();
            List<Header> maps = response.headers();
            for (Header map : maps) {
                // Keys keep the server's spelling and a later header with the same name replaces
                // an earlier one; the lookups below match case exactly.
                header.put(map.getName(), map.getValue());
            }
            boolean success = applyServerTime(header, ts1, ts2);
            // When the response carried server time, the request is sent once more; the second
            // response is the one returned.
            if (success) {
                if (response.body() != null) {
                    response.body().close();
                }
                response = chain.proceed(chain.request());
            }
            return response;
        } catch (Exception e) {
            // Every failure, including an IOException from proceed, is rethrown wrapped in a new
            // IOException.
            throw new IOException(e);
        }
    }

    private boolean applyServerTime(Map<String, String> header, long ts1, long ts2) {
        int responseCode = 0;
        int confidence = 0;
        switch (mode) {
            case MODE_RESPONSE_CODE:
                responseCode = NumberUtils.parseIntOrDefault(header.get("Response-Code"), 0);
                // Missing or non-numeric values give 0, so a sync reply without time-confidence is
                // applied at confidence 0.
                confidence = NumberUtils.parseIntOrDefault(header.get("time-confidence"), 0);
                break;
            case MODE_CODE:
                responseCode = NumberUtils.parseIntOrDefault(header.get("code"), 0);
                confidence = TimeSyncConfig.MAX_CONFIDENCE;
                break;
            default:
                break;
        }

        if (responseCode != CODE_RETRY) {
            //不是对时响应
            return false;
        }

        try {
            String dateTime = header.get("Date");
            // Without a Date header, server-timestamp is used with latency correction: 5000 with a
            // 400 ms round trip is stored as 5200; a missing or non-positive value applies
            // nothing.
            if (StringUtils.isEmpty(dateTime)) {
                long timestamp = NumberUtils.parseLongOrDefault(header.get("server-timestamp"), 0L);
                if (timestamp > 0) {
                    TimeManager2.getInstance().updateWithLatency(timestamp, confidence, ts1, ts2);
                    return true;
                }
                return false;
            }
            String pattern = "EEE, dd MMM yyyy HH:mm:ss z";
            Date date = DateUtils.parseDate(dateTime, pattern);
            // The Date header goes straight to the provider at second precision, with no latency
            // correction.
            TimeManager2.getInstance().getProvider().updateTime(date.getTime(), confidence);
            return true;
        } catch (Exception e) {
            //异常不向外抛出
            return false;
        }
    }
}
