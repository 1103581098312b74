package com.sankuai.ng.common.tts.constants;

import com.sankuai.ng.common.annotation.Keep;

/**
 * Why a voice could not be played before it reached the engine. The codes are negative so that
 * they never meet the engine's own error codes.
 */
@Keep
public enum ErrorReason {
    NOT_INIT(-1, "语音合成未初始化"),
    TEXT_TOO_LENGTH(-2, "文本超过" + TTSConstants.TEXT_LENGTH_LIMIT + "字");

    private final int code;
    private final String msg;

    ErrorReason(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
