/*
 * Lets callers turn a loading flag on or off and register listeners for completion or failure.
 */
package com.sankuai.ng.account.common.interfaces;

public interface LoginStateManager {

    void setLoading(boolean isLoading);

    void addListener(StatusListener listener);

    interface StatusListener{
        void onComplete();

        void onFailed(Throwable throwable);
    }
}
