/*
 * Lets a request fetch locations and report when it begins or ends its use of the engine.
 */
package com.meituan.android.common.locate.megrez.library.request;

import com.meituan.android.common.locate.megrez.library.model.InertialLocation;

public interface RequestCallback {

    InertialLocation getLocation();
    void onRequestStarted(BaseRequest2 request);
    void onRequestStopped(BaseRequest2 request);

}
