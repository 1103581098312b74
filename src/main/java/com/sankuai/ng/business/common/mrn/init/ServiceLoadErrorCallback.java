/*
 * Error callback for the service loader that forwards each Throwable, with its owner, to
 * MrnBaseInit.onServiceLoaderError.
 */
package com.sankuai.ng.business.common.mrn.init;

import com.sankuai.meituan.serviceloader.ServiceLoaderManager;

class ServiceLoadErrorCallback implements ServiceLoaderManager.ErrorCallback {
    private final MrnBaseInit owner;

    public ServiceLoadErrorCallback(MrnBaseInit owner) {
        this.owner = owner;
    }

    @Override
    public void onError(Throwable throwable) {
        MrnBaseInit.onServiceLoaderError(owner, throwable);
    }
}
