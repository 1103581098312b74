/*
 * Resume request that ignores the new request code and token on retry and returns the observable
 * it was built with, so a retry reuses the original query observable.
 */
package com.meituan.passport.yoda;

import com.meituan.passport.handler.resume.YodaSdkResumeHandler.SdkResumeRequest;

import rx.Observable;

final class YodaResumeCallback implements SdkResumeRequest {

    private final Observable observable;

    private YodaResumeCallback(Observable observable) {
        this.observable = observable;
    }

    public static SdkResumeRequest create(Observable observable) {
        return new YodaResumeCallback(observable);
    }

    @Override
    public Observable retry(String requestCode, String token) {
        return observable;
    }
}
