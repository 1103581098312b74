package com.meituan.epassport.base.datastore;

import android.support.annotation.Keep;

import java.io.Serializable;

/**
 * An account remembered on this device: its login name and the remembered password.
 */
@Keep
public class HistoryAccountInfo implements Serializable {
    private final String account;
    private final String password;

    public HistoryAccountInfo(String account, String password) {
        this.account = account;
        this.password = password;
    }

    public String getPassword() {
        return password;
    }
}
