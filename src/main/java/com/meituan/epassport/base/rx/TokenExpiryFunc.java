/*
 * Raw Func1 singleton for map steps; it casts each item to EPassportApiResponse and returns the
 * result of TokenExpiry.refreshTokens on it.
 */
package com.meituan.epassport.base.rx;

import com.meituan.epassport.base.network.model.EPassportApiResponse;

import rx.functions.Func1;

class TokenExpiryFunc implements Func1 {
    public static final TokenExpiryFunc INSTANCE = new TokenExpiryFunc();

    public TokenExpiryFunc() {
    }

    @Override
    public Object call(final Object t) {
        return TokenExpiry.refreshTokens((EPassportApiResponse<Object>) t);
    }
}
