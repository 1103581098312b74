/*
 * Enumerates log versions as a Long code plus a description; COMMON, with code 1, is the only
 * constant.
 */
package com.sankuai.sjst.rms.ls.operation.enums;

/**
 * 版本枚举
 *
 **/
public enum LogVersionEnum {

    /**
     * 普通版
     */
    COMMON(1L, "普通记录日志"),
    ;

    LogVersionEnum(Long code, String message) {
        this.message = message;
        this.code = code;
    }

    private String message;
    private Long code;

    public Long getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
