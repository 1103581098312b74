/*
 * Callback contract for loading progress, readiness, start, finish and error events.
 */
package com.sankuai.ng.account.loading;

public interface LoadingCallback {

    void onProgress(LoadingManager.ProgressInfo info);

    boolean isReady();

    void onStart();

    void onFinish();

    void onError();
}
