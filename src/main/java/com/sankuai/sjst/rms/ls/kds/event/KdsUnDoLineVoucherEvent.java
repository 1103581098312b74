/*
 * Carries a cancel-of-placed-order event. The constructor stores operator, device id and device
 * type on the KdsEvent parent and keeps the event id, voucher type and voucher events here. Lombok
 * equality ignores the inherited fields. getTradeNoSkuNoMap regroups the voucher events by trade
 * number.
 */
package com.sankuai.sjst.rms.ls.kds.event;

import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.common.msg.constants.DeviceType;
import com.sankuai.sjst.rms.ls.kds.event.voucher.VoucherEvent;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 取消已下单
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class KdsUnDoLineVoucherEvent extends KdsEvent {

    /**
     * 事件id
     */
    private String eventId;

    /**
     * 订单流转至的节点
     */
    private Integer voucherType;

    /**
     * 事件信息
     */
    private List<VoucherEvent> voucherEvents;

    @Builder
    public KdsUnDoLineVoucherEvent(String eventId, Integer operatorId, DeviceType deviceType, Integer deviceId, Integer voucherType, List<VoucherEvent> voucherEvents) {
        super.setOperatorId(operatorId);
        super.setDeviceId(deviceId);
        super.setDeviceType(deviceType);
        this.eventId = eventId;
        this.voucherType = voucherType;
        this.voucherEvents = voucherEvents;
    }

    /**
     * 交易流传信息
     */
    public Map<String, List<String>> getTradeNoSkuNoMap() {
        // A null or empty event list yields an unmodifiable empty map, so callers must not put
        // into the result.
        if (CollectionUtils.isEmpty(voucherEvents)) {
            return Collections.emptyMap();
        }

        Map<String, List<String>> tradeNoSkuNoMap = new HashMap<>();
        for (VoucherEvent voucherEvent : voucherEvents) {
            // One entry per trade number; if two events share a trade number, the later event's
            // SKU list replaces the earlier one.
            tradeNoSkuNoMap.put(voucherEvent.getTradeNo(), voucherEvent.getAllSkuNos());
        }
        return tradeNoSkuNoMap;
    }
}
