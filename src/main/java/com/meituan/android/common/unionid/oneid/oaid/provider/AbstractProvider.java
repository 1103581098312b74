package com.meituan.android.common.unionid.oneid.oaid.provider;

import android.content.Context;

/**
 * One phone maker's source of the device's open advertising id (OAID): whether that maker's id
 * service is on this device, and the id it gives.
 */
public abstract class AbstractProvider {

    public abstract boolean isOaidSupported(Context context);

    public abstract BaseResponse getOaid(Context context);
}
