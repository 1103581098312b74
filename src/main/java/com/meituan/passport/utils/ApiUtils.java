package com.meituan.passport.utils;

import com.meituan.passport.api.UserApi;
import com.meituan.passport.api.UserApiFactory;

/**
 * The user API client, created once on first use.
 */
public final class ApiUtils {

    private static UserApi userApi;

    private ApiUtils() {
    }

    public static synchronized UserApi getUserApi() {
        if (userApi == null) {
            userApi = UserApiFactory.getInstance().create();
        }
        return userApi;
    }
}
