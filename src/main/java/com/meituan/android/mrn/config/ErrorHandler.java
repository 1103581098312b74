/*
 * Maps error type names to codes and decides whether a container error was handled.
 */
package com.meituan.android.mrn.config;

import com.meituan.android.mrn.container.MRNContainerDelegate;

public interface ErrorHandler {
    /**
     *  返回预定义的错误码
     */
    int getCode(String type);

    boolean handleError(MRNContainerDelegate mrnContainerDelegate, MRNErrorType type);
}
