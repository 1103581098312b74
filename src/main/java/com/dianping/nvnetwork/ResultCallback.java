/*
 * Callback for a TunnelRequest's outcome: success, a send failure with its SendException, or any
 * other Throwable.
 */
package com.dianping.nvnetwork;

import com.dianping.nvtunnelkit.exception.SendException;

public interface ResultCallback {
    void onSuccess(TunnelRequest request);

    void onFailure(TunnelRequest request, SendException e);

    void onError(Throwable t);

}
