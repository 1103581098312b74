package com.sankuai.sjst.local.sever.http.exception;

/**
 * Carries a servlet's failure out of doGet/doPost unchecked; the cause is the real error.
 */
public class LSHttpException extends RuntimeException {

    public LSHttpException(Throwable cause) {
        super(cause);
    }
}
