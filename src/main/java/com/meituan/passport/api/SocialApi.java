package com.meituan.passport.api;

import com.meituan.passport.pojo.Result;
import com.meituan.passport.pojo.User;

import java.util.Map;

import rx.Observable;

/**
 * The sign-in server's shared-login calls: login with a token shared by another app, and the
 * report sent on logout.
 */
public interface SocialApi {

    Observable<User> newShareLogin(Map<String, Object> params, String token, String value);

    Observable<Result> reportLogoutInfo(String x, String y, Map<String, Object> params);
}
