package com.sankuai.sjst.rms.saleplan.core.common.exception;

import com.sankuai.sjst.rms.saleplan.core.common.enums.StockCoreErrorEnum;

/**
 * 沽清核心业务异常，携带错误码与提示
 */
public class StockCoreException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    private final int code;

    private final String msg;

    public StockCoreException(StockCoreErrorEnum errorEnum) {
        super(errorEnum == null ? null : errorEnum.getMsg());
        this.code = errorEnum == null ? 0 : errorEnum.getCode();
        this.msg = errorEnum == null ? null : errorEnum.getMsg();
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
