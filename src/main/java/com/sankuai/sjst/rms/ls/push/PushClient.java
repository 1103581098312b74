/*
 * Describes one connected push device by poiId, deviceId, deviceType and appCode, plus its ip and
 * the channel-specific client handle. Equality and hashing use only the four numeric ids, so two
 * connections from the same device compare equal even when their ip or client differs.
 */
package com.sankuai.sjst.rms.ls.push;

import com.google.common.collect.Maps;
import com.sankuai.sjst.rms.ls.push.constant.PushChannelEnum;

import java.util.Map;
import java.util.Objects;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Builder
public class PushClient<T> {

    int poiId;

    int deviceId;

    int deviceType;

    int appCode;

    String ip;

    T client;

    /**
     * Example: poiId 1, deviceId 5, deviceType 2, appCode 3 seen from two addresses are equal and
     * hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }
        if (o == null || getClass() != o.getClass()) { return false; }
        PushClient<?> that = (PushClient<?>) o;
        return poiId == that.poiId && deviceId == that.deviceId && deviceType == that.deviceType && appCode == that.appCode;
    }

    @Override
    public int hashCode() {
        return Objects.hash(poiId, deviceId, deviceType, appCode);
    }

    /**
     * Returns a fresh map keyed appCode, tunnel, code, status and deviceId; code is always 0 and
     * status carries ret.
     */
    public Map<String,Object> getCatExtraData(PushChannelEnum pushChannelEnum, int ret) {
        Map<String,Object> catExtraData = Maps.newHashMap();
        catExtraData.put("appCode", getAppCode());
        catExtraData.put("tunnel", pushChannelEnum.getName());
        catExtraData.put("code", 0);
        catExtraData.put("status", ret);
        catExtraData.put("deviceId", getDeviceId());
        return catExtraData;
    }

}
