package com.meituan.android.common.candy;

import android.content.Context;

import com.meituan.android.common.mtguard.wtscore.plugin.sign.core.AddSigUtils;

import java.net.URI;
import java.util.Map;

/**
 * 请求签名入口：按请求方法把 URI、请求体、UA、Content-Type 交给签名引擎（AddSigUtils），
 * 签名得到的请求头写入 outputHeaders，返回发送时使用的 URI（签名不可用时为原 URI，重建失败时为 null）。
 */
public final class CandyUtils {

    private CandyUtils() {
    }

    public static URI candyProcessorGet(Context context, URI uri, String userAgent, String contentType,
                                        Map<String, String> outputHeaders) {
        return AddSigUtils.get(uri, userAgent, contentType, outputHeaders);
    }

    public static URI candyProcessorPost(Context context, URI uri, byte[] postContent, String userAgent,
                                         String contentType, Map<String, String> outputHeaders,
                                         Map<String, String> inputHeaders) {
        return AddSigUtils.post(uri, postContent, userAgent, contentType, outputHeaders, inputHeaders);
    }

    public static URI candyProcessorOther(Context context, URI uri, byte[] content, String userAgent,
                                          String contentType, Map<String, String> outputHeaders, String httpMethod,
                                          Map<String, String> inputHeaders) {
        return AddSigUtils.other(uri, content, userAgent, contentType, outputHeaders, httpMethod, inputHeaders);
    }

    /*
     * Versioned forms kept for older callers: the signing engine has a single version, so the
     * version and the extra argument are not used.
     */

    public static URI candyProcessorGet(Context context, URI uri, String userAgent, String contentType,
                                        Map<String, String> outputHeaders, CandyVersion version, String extra) {
        return candyProcessorGet(context, uri, userAgent, contentType, outputHeaders);
    }

    public static URI candyProcessorPost(Context context, URI uri, byte[] postContent, String userAgent,
                                         String contentType, Map<String, String> outputHeaders,
                                         Map<String, String> inputHeaders, CandyVersion version, String extra) {
        return candyProcessorPost(context, uri, postContent, userAgent, contentType, outputHeaders, inputHeaders);
    }

    public static URI candyProcessorOther(Context context, URI uri, byte[] content, String userAgent,
                                          String contentType, Map<String, String> outputHeaders, String httpMethod,
                                          Map<String, String> inputHeaders, CandyVersion version, String extra) {
        return candyProcessorOther(context, uri, content, userAgent, contentType, outputHeaders, httpMethod, inputHeaders);
    }
}
