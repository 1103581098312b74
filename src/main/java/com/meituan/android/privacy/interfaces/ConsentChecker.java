/*
 * Consent hook, callable from any thread, with usePrivacyPolicy passed into each check.
 */
package com.meituan.android.privacy.interfaces;

import android.support.annotation.AnyThread;

/**
 * 是否需要询问用户同意（隐私协议）。同意则返回true，拒绝则返回false
 */
public interface ConsentChecker {
    @AnyThread
    boolean checkConsent(boolean usePrivacyPolicy);
}
