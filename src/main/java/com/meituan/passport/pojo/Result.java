package com.meituan.passport.pojo;

import android.support.annotation.Keep;

/**
 * Plain result of a passport request that hands back a (new) login token.
 */
@Keep
public class Result {
    private String token;

    public String getToken() {
        return token;
    }
}
