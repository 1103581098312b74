/*
 * Unchecked exception that carries only an integer code, expected to be one of the three constants
 * here, with no message or cause set.
 */
package com.sankuai.erp.waiter.ng.scanbind;

import com.meituan.robust.ChangeQuickRedirect;

public class ConnectionException extends RuntimeException {
	public static ChangeQuickRedirect changeQuickRedirect;
    //版本不匹配
    public static final int CODE_VERSION_NOT_MATCH = 1;
    //未知异常
    public static final int CODE_UNKNOWN_ERROR = 2;
    /**
     * 忽略
     */
    public static final int CODE_IGNORE = 3;
    /**
     * Handlers read this directly; the constructor accepts any int.
     */
    public final int code;

    public ConnectionException(int code) {
        this.code = code;
    }
}
