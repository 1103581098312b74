/*
 * Adapts a Callback2 so each success value is cast to LoginDialog.Result and passed with the
 * wrapped delegate to LoginDialog.access$26000. A value of another type throws ClassCastException.
 */
package com.meituan.passport;

import com.meituan.passport.converter.Callback2;

final class ConverterCallbackWrapper
        implements Callback2 {
    private final Callback2 delegate;

    private ConverterCallbackWrapper(Callback2 delegate) {
        this.delegate = delegate;
    }

    public static Callback2 create(Callback2 delegate) {
        return new ConverterCallbackWrapper(delegate);
    }

    @Override
    public void onSuccess(Object value) {
        LoginDialog.access$26000(delegate, (LoginDialog.Result) value);
    }
}
