package com.meituan.ssologin.entity;

import java.io.Serializable;

/**
 * A second-factor way offered after the password: its name and icon URL, shown in the auth list.
 * Serializable because the list is handed to the auth screen in an intent.
 */
public class AuthFactor implements Serializable {
    private String name;
    private String icon;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }
}
