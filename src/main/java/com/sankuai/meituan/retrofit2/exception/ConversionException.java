package com.sankuai.meituan.retrofit2.exception;

/**
 * 返回body 不匹配
 */
public final class ConversionException extends RuntimeException {
    /**
     * Unchecked, so it can be thrown without callers declaring it.
     */
    public ConversionException(String message, Throwable cause) {
        super(message, cause);
    }
}
