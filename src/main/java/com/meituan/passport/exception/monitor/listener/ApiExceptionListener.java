/*
 * Callback contract for receiving an ApiException through onApiException.
 */
package com.meituan.passport.exception.monitor.listener;

import com.meituan.passport.exception.ApiException;

public interface ApiExceptionListener {
    void onApiException(ApiException e);
}
