package com.meituan.passport.converter;

import com.meituan.passport.exception.ApiException;

/**
 * Offered an API error by the error-handler chain. Returns true to let the chain go on (or show
 * its default tips), false when the callback has dealt with the error itself.
 */
public interface ApiErrorCallback {

    boolean onError(ApiException exception, boolean force);
}
