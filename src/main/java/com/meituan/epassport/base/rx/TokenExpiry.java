/*
 * Converts the token lifetimes in a response from relative seconds to absolute epoch seconds, in
 * place, for TokenBaseModel and RefreshToken data; any other data passes through unchanged.
 * expiryTransformer returns a function that applies this to each response.
 */
package com.meituan.epassport.base.rx;

import com.meituan.epassport.base.network.model.AccessToken;
import com.meituan.epassport.base.network.model.EPassportApiResponse;
import com.meituan.epassport.base.network.model.RefreshToken;
import com.meituan.epassport.base.network.model.TokenBaseModel;

import rx.functions.Func1;

public class TokenExpiry {
    /**
     * 获取Token过期时间
     */
    public static <T> Func1<EPassportApiResponse<T>, EPassportApiResponse<T>> expiryTransformer() {
        return TokenExpiryFunc.INSTANCE;
    }

    /**
     * Mutates the data and returns the same response, so running it twice on one response would
     * add the current time a second time.
     */
    static EPassportApiResponse refreshTokens(final EPassportApiResponse response) {
        if (response.getData() instanceof TokenBaseModel) {
            TokenBaseModel tokenBaseModel = (TokenBaseModel) response.getData();
            if (tokenBaseModel != null) {
                updateExpiry(tokenBaseModel.getAccessToken());
            }
        } else if (response.getData() instanceof RefreshToken) {
            RefreshToken refreshToken = (RefreshToken) response.getData();
            if (refreshToken != null) {
                updateExpiry(refreshToken.getToken());
            }
        }

        return response;
    }

    // Turns the relative lifetimes (seconds) into absolute epoch seconds.
    private static void updateExpiry(final AccessToken accessToken) {
        if (accessToken == null) {
            return;
        }

        // For example, refreshIn 3600 and expireIn 7200 with now at 1000000 become 1003600 and
        // 1007200.
        final int accessTokenExpiry = accessToken.getRefreshIn();
        final int accessTokenExpiryOld = accessToken.getExpireIn();
        // Epoch seconds are narrowed to int to match the token's fields.
        final int now = (int) (System.currentTimeMillis() / 1000);
        accessToken.setRefreshIn(accessTokenExpiry + now);
        accessToken.setExpireIn(now + accessTokenExpiryOld);

    }
}
