/*
 * Contract for supplying an application id as a string.
 */
package com.meituan.epassport.base.sso;

public interface AppCredentials {

    String getAppId();
}
