/*
 * Login mode options stored in ThemeConfig, whose builder defaults to ACCOUNT_MOBILE.
 */
package com.meituan.epassport.base.theme;

public enum LoginType {

    ACCOUNT,
    MOBILE,
    ACCOUNT_MOBILE,
    MOBILE_ACCOUNT
}
