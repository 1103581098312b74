/*
 * Shared, stateless predicate that passes only strings that are neither null nor empty, the
 * opposite of EmptyTokenFilter; refreshToken uses it to send real tokens to updateToken.
 */
package com.meituan.passport;

import android.text.TextUtils;

import rx.functions.Func1;

final class NonEmptyStringFunc implements Func1<String, Boolean> {

    public static Func1 getInstance() {
        return instance;
    }

    private NonEmptyStringFunc() {
    }

    @Override
    public Boolean call(final String s) {
        return !TextUtils.isEmpty(s);
    }

    private static final NonEmptyStringFunc instance = new NonEmptyStringFunc();

}
