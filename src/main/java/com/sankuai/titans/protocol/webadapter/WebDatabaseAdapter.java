/*
 * Stored HTTP auth, form and password data for a web view: presence checks and clears, plus
 * reading and writing auth credentials, which are marked API 26.
 */
package com.sankuai.titans.protocol.webadapter;

import android.support.annotation.RequiresApi;

public interface WebDatabaseAdapter {

    @RequiresApi(api = 26)
    void setHttpAuthCredentials(String host, String realm, String username, String password);

    boolean hasHttpAuthCredentials();

    @RequiresApi(api = 26)
    String[] getHttpAuthCredentials(String host, String realm);

    void clearHttpAuthCredentials();

    boolean hasFormData();

    void clearFormData();

    boolean hasPasswordData();

    void clearPasswordData();

}
