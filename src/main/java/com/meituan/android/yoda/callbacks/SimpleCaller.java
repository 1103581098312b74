/*
 * Caller built through the static factory. Its verify stores the token on a TokenCallback listener
 * and then sends it with YodaNetworkHelper.sendSms; with any other listener type, verify does
 * nothing.
 */
package com.meituan.android.yoda.callbacks;

import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;

import com.meituan.android.yoda.bean.YodaResult;
import com.meituan.android.yoda.interfaces.ResultCallback;
import com.meituan.android.yoda.network.YodaNetworkHelper;

public final class SimpleCaller extends BaseCaller {

    private final static String TAG6 = "j";

    private SimpleCaller(final FragmentActivity activity, @NonNull ResultCallback<YodaResult> listener) {
        super(activity, listener);
    }

    public static SimpleCaller create(final FragmentActivity activity, @NonNull ResultCallback<YodaResult> listener) {
        return new SimpleCaller(activity, listener);
    }


    /**
     * 仅当listener为TokenCallback时，先保存token再发起请求
     */
    @Override
    public void verify(String token) {
        if (listener instanceof TokenCallback) {
            ((TokenCallback) listener).setToken(token);
            YodaNetworkHelper.getInstance().sendSms(token, listener);
        }
    }
}
