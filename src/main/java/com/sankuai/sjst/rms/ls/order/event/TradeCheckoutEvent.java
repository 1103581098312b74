/*
 * Checkout event that captures the order id, a tracing uuid, and the current request's device,
 * account and app when it is constructed.
 */
package com.sankuai.sjst.rms.ls.order.event;

import com.sankuai.sjst.local.server.utils.NumberUtils;
import com.sankuai.sjst.local.server.utils.UUIDUtil;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.common.context.RequestContext;
import com.sankuai.sjst.rms.ls.common.msg.constants.DeviceType;

import lombok.Data;

/**
 * 订单结账事件。
 */
@Data
public class TradeCheckoutEvent {
    /**
     * 客户端订单号
     */
    private String localId;

    /**
     * 全局唯一id，用于追踪链路
     */
    private String uuid;

    /**
     * 设备id
     */
    private Integer deviceId;

    /**
     * 账号id
     */
    private Integer accountId;

    /**
     * 产品线
     */
    private Integer appCode;

    /**
     * 设备类型
     */
    private DeviceType deviceType;


    public TradeCheckoutEvent(String localId) {
        this.localId = localId;
        this.setUuid(UUIDUtil.randomUUID());
        // If the request device id comes back as 0 through NumberUtils.getIntegerValue, the master
        // POS device id is used instead; for example, 12 stays 12, while 0 takes the master's id.
        this.deviceId = NumberUtils.getIntegerValue(RequestContext.getDeviceId(), 0) == 0
                ? MasterPosContext.getDeviceId().intValue() : NumberUtils.getIntegerValue(RequestContext.getDeviceId(), 0);
        // With no device type in the request, the event is attributed to MASTER_POS.
        this.deviceType = RequestContext.getDeviceType() == null ? DeviceType.MASTER_POS : RequestContext.getDeviceType();
        // appCode is copied with no default, so it may be null.
        this.appCode = RequestContext.getAppCode();
        // accountId falls back to 0 through the same helper.
        this.accountId = NumberUtils.getIntegerValue(RequestContext.getAccountId(), 0);
    }
}
