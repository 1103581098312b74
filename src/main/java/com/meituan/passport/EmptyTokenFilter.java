/*
 * Shared, stateless predicate that lets through only null or empty strings; refreshToken uses it
 * to route empty tokens to persistInitialToken.
 */
package com.meituan.passport;

import android.text.TextUtils;

import rx.functions.Func1;

final class EmptyTokenFilter implements Func1<String, Boolean> {

    public static Func1 getInstance()
    {
        return instance;
    }

    private EmptyTokenFilter()
    {
    }

    @Override
    public Boolean call(String s) {
        return TextUtils.isEmpty(s);
    }

    private static final EmptyTokenFilter instance = new EmptyTokenFilter();

}
