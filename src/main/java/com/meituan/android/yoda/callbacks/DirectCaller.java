/*
 * Verify caller whose verify passes the token and the listener straight to
 * YodaNetworkHelper.sendSms. It adds no parameters and keeps no state beyond what BaseCaller
 * holds.
 */
package com.meituan.android.yoda.callbacks;

import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;

import com.meituan.android.yoda.bean.YodaResult;
import com.meituan.android.yoda.interfaces.ResultCallback;
import com.meituan.android.yoda.network.YodaNetworkHelper;

public final class DirectCaller extends BaseCaller{

    /**
     * Each caller passes its own tag constant.
     */
    private final static String TAG3 = "e";

    public DirectCaller(final FragmentActivity activity, @NonNull ResultCallback<YodaResult> listener) {
        super(activity, listener);
    }

    @Override
    public void verify(String token) {
        YodaNetworkHelper.getInstance().sendSms(token, listener);
    }
}
