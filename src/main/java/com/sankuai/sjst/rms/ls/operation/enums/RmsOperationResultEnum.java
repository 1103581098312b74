package com.sankuai.sjst.rms.ls.operation.enums;

/**
 * 操作日志接口的结果
 *
 **/
public enum RmsOperationResultEnum {

    /**
     * 成功
     */
    SUCCESS(0, "成功"),
    ;

    RmsOperationResultEnum(int code, String message) {
        this.message = message;
        this.code = code;
    }

    private String message;
    private int code;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
