/*
 * Supplies the user id and token that GetUserInfoHandler returns to pages.
 */
package com.meituan.android.mtnb.account;

public interface UserProvider {
    String getUserId();

    String getToken();
}
