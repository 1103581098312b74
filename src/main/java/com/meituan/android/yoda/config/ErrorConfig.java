package com.meituan.android.yoda.config;

import com.meituan.android.yoda.R;
import com.meituan.android.yoda.retrofit.Error;
import com.meituan.android.yoda.util.YodaConstants;
import com.meituan.android.yoda.util.YodaUtils;

/**
 * Sorts verification errors. The server answers a verification with codes of the
 * YodaConstants.CODE_BASE_OLD block (121000..121999); errors made on the device (network, parse,
 * lost context; see YodaUtils) all carry YodaConstants.CODE_BASE_NEW and differ only by message.
 */
public final class ErrorConfig {

    private ErrorConfig() {
    }

    /**
     * True for a server answer that fails the verification for good (a code of the server's
     * block): the flow ends and the caller gets the error. Device errors are not fatal; the user
     * may try again. Pages check their retryable server codes (e.g. a new captcha) before this.
     */
    public static boolean isFatalErrorCode(int code) {
        return code >= YodaConstants.CODE_BASE_OLD && code < YodaConstants.CODE_BASE_OLD + 1000;
    }

    /**
     * True for a device error that ends the verification: parse or lost-context errors (device
     * errors other than the network error, which a reload may cure).
     */
    public static boolean isTerminalError(Error error) {
        return error != null && error.code == YodaConstants.CODE_BASE_NEW && !isNetworkError(error);
    }

    /**
     * True for the device's network error (YodaUtils.newNetworkError).
     */
    public static boolean isNetworkError(Error error) {
        return error != null && error.code == YodaConstants.CODE_BASE_NEW
                && YodaUtils.getString2(R.string.yoda_network_error).equals(error.message);
    }
}
