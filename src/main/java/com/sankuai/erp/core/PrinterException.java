/*
 * Checked exception that carries an ErrorCode, whose number getCode returns, and optionally a
 * wrapped exception. getMessage uses the wrapped exception's message when there is one.
 */
package com.sankuai.erp.core;

import com.sankuai.erp.core.utils.KeepThis;

@KeepThis
public class PrinterException extends Exception {

    public PrinterException(ErrorCode code) {
        this.code = code;
    }

    /**
     * The wrapped exception is kept in its own field, not passed to the superclass as the cause.
     */
    public PrinterException(ErrorCode code, Exception e) {
        this.code = code;
        this.exception = e;
    }

    public int getCode() {
        return this.code.getCode();
    }

    @Override
    public String getMessage() {
        // When an exception is wrapped, its message is returned even if it is null.
        return this.exception == null ? this.code.getMessage() : this.exception.getMessage();
    }

    private Exception exception;
    private final ErrorCode code;

    /**
     * Codes are grouped by hundreds: 1xx for parameters and driver lookup, 201 for jobs, 3xx for
     * initialization, service and driver state, and 4xx for assistant operations.
     */
    public enum ErrorCode{
        PARAM_ERROR(101, "参数错误"),
        PUID_ERROR(102, "驱动 PUID 错误"),
        BRAND_ERROR(103, "驱动 品牌 错误"),
        DRIVER_NOT_FOUND(104, "驱动不存在"),
        PRINT_TYPE_ERROR(105, "通用适配必须传打印机类型"),
        JOB_ERROR(201, "任务错误"),
        NONE_INIT_ERROR(301, "未初始化"),
        INIT_ERROR(302, "请不要初始化"),
        PRINT_SERVICE_ERROR(303, "打印服务连接异常"),
        DRIVER_MANAGER_ERROR(304, "No IDriverManager ! You must onInit a IDriverManager"),
        NOT_SUPPORT_NSD_ERROR(305, "平台不支持NSD"),
        NSD_DISABLE_ERROR(306, "未开启NSD功能"),
        DRIVER_TRANSMIT_ERROR(307, "驱动发送字节失败"),
        DRIVER_CONNECT_ERROR(308, "驱动连接异常"),
        // Assistant error codes.
        ASSISTANT_NOT_SUPPORT(401, "不支持此功能"),
        ASSISTANT_ACTION_TIMEOUT(402, "操作超时"),
        ASSISTANT_ERROR(403, "操作失败");

        int code;
        String message;

        ErrorCode(int code, String msg){
            this.code = code;
            this.message = msg;
        }

        public int getCode() {
            return this.code;
        }

        public String getMessage() {
            return this.message;
        }
    }
}
