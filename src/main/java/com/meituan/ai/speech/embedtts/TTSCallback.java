package com.meituan.ai.speech.embedtts;

import android.support.annotation.Keep;

/**
 * 回调接口
 *
 */
@Keep
public interface TTSCallback {


    /**
     * 成功，返回语音数据
     *
     * @param segmentId 段落id
     * @param code      返回值
     * @param data      语音数据
     */
    void success(String segmentId, int code, byte[] data);

    /**
     * 失败
     *
     * @param segmentId 段落id
     * @param code      错误码
     * @param reason    原因
     */
    void failed(String segmentId, int code, String reason);
}
