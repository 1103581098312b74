package com.meituan.passport.api;

import com.meituan.passport.pojo.Result;
import com.meituan.passport.pojo.User;

import java.util.Map;

import rx.Observable;

/**
 * The sign-in server's account calls (token refresh, password reset, reopening a closed account).
 * Each call takes the request's common params first and, last, the two values every request adds.
 */
public interface AccountApi {

    Observable<Result> refeshToken(Map<String, Object> params, String token, String tokenParam);

    Observable<Result> resetPasswordV2(Map<String, Object> params, String x, String y);

    Observable<User> userReopen(Map<String, Object> params, String value, String ticket, String extra, String y);
}
