package com.sankuai.erp.wx.bean;

/**
 * 点菜宝数据处理异常，如下发数据超出终端容量。
 */
public class DcbException extends Exception {
    private final ErrorCode errorCode;

    public DcbException(ErrorCode errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }

    public enum ErrorCode {
        /**
         * 数据超出终端能容纳的数量或大小
         */
        OVER_LIMIT_SIZE
    }
}
