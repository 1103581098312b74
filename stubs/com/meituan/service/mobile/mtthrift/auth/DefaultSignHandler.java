// Stand-in for the RPC framework's request signer (com.meituan.service.mobile.mtthrift.auth, not
// served by any registry): only the members the tree calls. It signs with the credentials of its
// auth data source.
package com.meituan.service.mobile.mtthrift.auth;

import com.meituan.service.inf.kms.client.KmsAuthDataSource;

public class DefaultSignHandler {
    private KmsAuthDataSource authDataSource;

    public void setAuthDataSource(KmsAuthDataSource authDataSource) {
        this.authDataSource = authDataSource;
    }

    public KmsAuthDataSource getAuthDataSource() {
        return authDataSource;
    }

    public void afterPropertiesSet() {
        if (authDataSource == null) {
            throw new IllegalStateException("authDataSource is required");
        }
    }
}
