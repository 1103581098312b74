/*
 * Unchecked exception marking a call whose request id was already seen; it holds no state of its
 * own, and its constructors forward whatever message, cause and suppression or stack-trace flags
 * they are given to RuntimeException.
 */
package com.sankuai.sjst.rms.ls.dcb.exception;

/**
 * 接口调用重复
 *
 */
public class ReqDuplicatedException extends RuntimeException {

    public ReqDuplicatedException() {
        super();
    }

    public ReqDuplicatedException(String message) {
        super(message);
    }

    public ReqDuplicatedException(String message, Throwable cause) {
        super(message, cause);
    }

    public ReqDuplicatedException(Throwable cause) {
        super(cause);
    }

    protected ReqDuplicatedException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }
}
