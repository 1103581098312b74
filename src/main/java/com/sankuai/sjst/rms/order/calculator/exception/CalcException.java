package com.sankuai.sjst.rms.order.calculator.exception;

/**
 * Unchecked failure of the order calculator. Carries the code of an {@link ExceptionCode}; the
 * message is the code's text, with the given arguments filled into its %s placeholders.
 */
public class CalcException extends RuntimeException {

    private final int code;

    private final ExceptionCode exceptionCode;

    public CalcException(ExceptionCode exceptionCode, Object... args) {
        super(args == null || args.length == 0 ? exceptionCode.getMsg() : String.format(exceptionCode.getMsg(), args));
        this.code = exceptionCode.getCode();
        this.exceptionCode = exceptionCode;
    }

    public int getCode() {
        return code;
    }

    public ExceptionCode getExceptionCode() {
        return exceptionCode;
    }
}
