package com.meituan.android.yoda.retrofit;

import java.io.Serializable;
import java.util.List;

/**
 * Error of a verification step: the server's code and message, the request code of a follow-up
 * verification when the server asks for one, and the icons its error page shows.
 */
public class Error implements Serializable {
    public int code;
    public String message;
    public String requestCode;
    public List icons;
    /** 1 once the user has acted on the error page (retry or cancel). */
    public int YODErrorUserInteractionKey;

    /**
     * An empty error; the factories in YodaUtils fill in the fields.
     */
    public Error() {
    }

    public Error(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
