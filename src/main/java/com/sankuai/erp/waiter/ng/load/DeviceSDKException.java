/*
 * Unchecked exception that carries an integer code and a message, which is an empty string when
 * only a code is given.
 */
package com.sankuai.erp.waiter.ng.load;

import com.meituan.robust.ChangeQuickRedirect;

public class DeviceSDKException extends RuntimeException{

    public static ChangeQuickRedirect changeQuickRedirect;

    public static final int CODE_FORCE_BIND = 1;

    public static final int CODE_UNKNOWN_ERROR = 2;


    /**
     * Callers branch on this public field; CODE_FORCE_BIND and CODE_UNKNOWN_ERROR are the two
     * codes predefined here.
     */
    public final int code;

    public final String message;

    public DeviceSDKException(int code) {
        this.code = code;
        this.message = "";
    }

    public DeviceSDKException(int code, String message) {
        this.code = code;
        this.message = message;
    }


}
