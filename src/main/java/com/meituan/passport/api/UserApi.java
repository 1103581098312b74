package com.meituan.passport.api;

import com.meituan.passport.pojo.User;

import rx.Observable;

/**
 * The sign-in server's user calls: reading the signed-in user again and uploading an avatar.
 */
public interface UserApi {

    Observable<User> updateUser(String token);

    Observable<User> uploadAvatar(String token, byte[] jpeg);
}
