/*
 * Success callback for the info request. It ignores the response object and only signals the
 * owning YodaInfoHandler through onInfoSuccess, which builds the SmsResult.
 */
package com.meituan.passport.yoda;

import com.meituan.passport.converter.Callback2;
import com.meituan.passport.yoda.YodaRequestHandler.YodaInfoHandler;

final class YodaInfoResultCallback implements Callback2 {

    private final YodaInfoHandler handler;

    private YodaInfoResultCallback(YodaInfoHandler handler) {
        this.handler = handler;
    }

    public static Callback2 create(YodaInfoHandler handler) {
        return new YodaInfoResultCallback(handler);
    }

    @Override
    public void onSuccess(Object o) {
        handler.onInfoSuccess();
    }
}
