/*
 * Callback contract with one method that receives an integer crash type.
 */
package com.meituan.crashreporter.interceptor;

@Deprecated
public interface CrashInterceptor {
    void onIntercept(int crashType);
}
