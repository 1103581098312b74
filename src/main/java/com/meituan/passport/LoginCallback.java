/*
 * Extends BaseCallback with a completion signal and a loading-state toggle.
 */
package com.meituan.passport;

public interface LoginCallback extends BaseCallback {
    void onComplete();

    void setLoading(boolean isLoading);
}
