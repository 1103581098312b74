package com.meituan.epassport.base.network;

import com.meituan.epassport.base.datastore.AccountManager2;
import com.meituan.epassport.base.network.model.EPassportApiResponse;
import com.meituan.epassport.base.network.model.RefreshToken;
import com.meituan.epassport.base.rx.RxTransformer;
import com.meituan.epassport.base.utils.EpassportLogger;

import java.util.HashMap;
import java.util.Map;

/**
 * Renews the stored token pair with the stored refresh token. Blocking: call it off the main
 * thread. One refresh at a time; a failure leaves the stored token as it is.
 */
public final class TokenRefresher {
    private static final String TAG = "TokenRefresher";

    private TokenRefresher() {
    }

    public static synchronized void refresh() {
        Map<String, String> params = new HashMap<>();
        params.put("accessToken", AccountManager2.getAccessToken());
        params.put("refreshToken", AccountManager2.getRefreshToken());
        try {
            EPassportApiResponse<RefreshToken> response = EPassportBaseApiService.getInstance()
                    .refreshToken(params)
                    .compose(RxTransformer.<RefreshToken>responseTransformer())
                    .toBlocking()
                    .firstOrDefault(null);
            if (response != null && response.getData() != null && response.getData().getToken() != null) {
                AccountManager2.saveAccessToken(response.getData().getToken());
            }
        } catch (Exception e) {
            EpassportLogger.logError(TAG, e);
        }
    }
}
