/*
 * Receives the outcome of one request: a result string on success or a Throwable on failure.
 */
package com.sankuai.ng.business.common.mrnbridge.network;

public interface NgNetCallback {
    void onSuccessResult(String result);

    void onFailResult(Throwable error);
}
