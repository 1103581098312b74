package com.sankuai.ng.business.callnumber;

/**
 * Three handling modes; pos is a boolean in one method and an int in another.
 */
public interface ErrorHandler {
    /**
     * 处理错误
     *
     * @param throwable 错误
     */
    void handleError(Throwable throwable);

    /**
     * 静默处理错误
     *
     * @param throwable 错误
     */
    void handleErrorSilently(Throwable throwable, boolean pos);

    /**
     * 处理带重试错误
     *
     * @param throwable 错误
     */
    void handleErrorWithRetry(Throwable throwable, boolean restart, int pos);
}
