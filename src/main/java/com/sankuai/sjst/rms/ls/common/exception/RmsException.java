package com.sankuai.sjst.rms.ls.common.exception;

import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.common.msg.constants.LsExceptionCode;

import java.text.MessageFormat;

/**
 * 业务异常: an error code and the message shown for it. Built from an exception code, the code's
 * message template gets the arguments filled in at {0}, {1}, ...
 */
public class RmsException extends RuntimeException {

    private final int code;

    private final String msg;

    public RmsException(int code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public RmsException(ExceptionCode exceptionCode, Object... args) {
        this(exceptionCode.getCode(), format(exceptionCode.getMsg(), args));
    }

    public RmsException(LsExceptionCode exceptionCode, Object... args) {
        this(exceptionCode.getCode(), format(exceptionCode.getMsg(), args));
    }

    private static String format(String template, Object... args) {
        if (template == null || args == null || args.length == 0) {
            return template;
        }
        return MessageFormat.format(template, args);
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
