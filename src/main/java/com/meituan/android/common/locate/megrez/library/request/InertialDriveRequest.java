/*
 * Uses the engine for the whole time it is started: starting hands the request to the manager and
 * stops the timer, and stopping does the reverse.
 */
package com.meituan.android.common.locate.megrez.library.request;

import com.meituan.android.common.locate.megrez.library.RequestConfig;

/**
 * 非gps驱动的惯性定位
 *
 */
public class InertialDriveRequest extends BaseRequest2 {

    public InertialDriveRequest(RequestCallback provider, RequestResultListener listener,
                                RequestConfig config) {
        super(provider, listener, config);
    }

    @Override
    public void onStart() {
        startRequest();
        stopLooper();
    }

    @Override
    public void onStop() {
        stopRequest();
        startLooper();

    }

    @Override
    protected void onError(int errCode) {
        // Goes through BaseRequest2.stop, so onStop runs and the flag is reset.
        stop();
    }

}
