package com.meituan.epassport.base.network.model;

import android.support.annotation.Keep;

import java.io.Serializable;

/**
 * Response of a token refresh: the new token pair.
 */
@Keep
public class RefreshToken implements Serializable {
    private AccessToken token;

    public AccessToken getToken() {
        return token;
    }
}
