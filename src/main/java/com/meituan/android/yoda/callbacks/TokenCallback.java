/*
 * Result-callback base that remembers the last non-empty verify token and requires subclasses to
 * expose their current activity.
 */
package com.meituan.android.yoda.callbacks;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.meituan.android.yoda.bean.YodaResult;
import com.meituan.android.yoda.interfaces.ResultCallback;

public abstract class TokenCallback implements ResultCallback<YodaResult> {

    protected String token;

    public void setToken(String token) {
        if (TextUtils.isEmpty(token)) {
            return;
        }
        this.token = token;
    }

    public abstract FragmentActivity getActivity();
}
