/*
 * Device and store description held as public fields. isValid accepts it only when both a store id
 * and a merchant number are present.
 */
package com.sankuai.ng.account.waiter.to;

import android.text.TextUtils;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class DeviceInfo {

    public String unionId;

    public String deviceId;

    public String ipAddress;

    public int masterPosAppCode;

    public int poiId;

    public String merchantNo;

    public String poiName;

    public String masterPosVersion;

    public long configVersion;

    @Deprecated
    public int posId;


    /**
     * A poiId of 0 fails whatever merchantNo holds, and a non-zero poiId with a null or empty
     * merchantNo fails too.
     */
    public boolean isValid() {
        return poiId != 0 && !TextUtils.isEmpty(merchantNo);
    }
}
