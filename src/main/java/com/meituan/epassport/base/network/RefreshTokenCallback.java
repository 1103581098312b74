/*
 * Receives a refreshed RefreshToken or the error, and extends ActivityHost.
 */
package com.meituan.epassport.base.network;

import com.meituan.epassport.base.network.model.RefreshToken;
import com.meituan.epassport.base.ui.ActivityHost;

public interface RefreshTokenCallback extends ActivityHost {

    void onSuccess(RefreshToken model);

    void onError(Throwable e);
}
