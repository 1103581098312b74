package com.meituan.passport.pojo;

/**
 * A third-party login offered on the login page: its type key, its shown name and its icon.
 */
public class OAuthItem {
    public final String type;
    public final String name;
    public final int icon;

    public OAuthItem(String type, String name, int icon) {
        this.type = type;
        this.name = name;
        this.icon = icon;
    }
}
