/*
 * Stateless mapper that casts each item to Result and returns its token, so a non-Result item
 * fails with ClassCastException; one shared instance serves every caller.
 */
package com.meituan.passport;

import com.meituan.passport.pojo.Result;

import rx.functions.Func1;

final class ExtractTokenFunc implements Func1 {
    public static Func1 getInstance() {
        return instance;
    }

    private ExtractTokenFunc() {
    }

    @Override
    public Object call(final Object o) {
        return ((Result) o).getToken();
    }

    private static final ExtractTokenFunc instance = new ExtractTokenFunc();
}
