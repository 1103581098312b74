/*
 * Carries the store, account, device and device type that a rota call acts for; once built it can
 * only be read.
 */
package com.sankuai.sjst.rms.ls.rota.bo;

import com.sankuai.sjst.rms.ls.common.context.RequestContext;
import com.sankuai.sjst.rms.ls.common.msg.constants.DeviceType;

import lombok.Builder;
import lombok.Getter;

@Builder
@Getter
public class RotaContext {
    private int poiId;
    private int accountId;
    private int deviceId;
    private DeviceType deviceType;

    /**
     * Fills every field by copying it from the given request context.
     */
    public static RotaContext request(RequestContext.Context context) {
        return RotaContext.builder().accountId(context.getAccountId()).deviceId(context.getDeviceId()).poiId(context.getPoiId()).deviceType(context.getDeviceType()).build();
    }
}
