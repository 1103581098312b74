/*
 * Describes a KDS voucher-online event that may cover several orders at once, each given as a
 * voucher event with its trade number and SKU numbers. It carries a voucher type, a print status
 * flag and a KDS aggregate object. getTradeNoSkuNoMap flattens the voucher events into a lookup
 * from trade number to SKU numbers.
 */
package com.sankuai.sjst.rms.ls.kds.event;

import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.common.msg.constants.DeviceType;
import com.sankuai.sjst.rms.ls.kds.bo.IKdsAggregate;
import com.sankuai.sjst.rms.ls.kds.event.voucher.VoucherEvent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Builder;
import lombok.Data;

/**
 * @description KDS上线凭证事件
 *
 */
@Data
public class KdsLinedVoucherEvent extends KdsEvent {

    private String eventId;

    /**
     * 凭证类型
     *
     */
    private Integer voucherType;

    /**
     * 凭证打印状态
     *
     */
    private boolean printStatus;

    /**
     * 上线订单凭证信息
     *
     */
    private List<VoucherEvent> voucherEvents;

    /**
     * KDS聚合对象
     *
     */
    private IKdsAggregate kdsAggregate;

    /**
     * The builder comes from these parameters, and printStatus is a primitive, so it defaults to
     * false when the builder leaves it unset.
     */
    @Builder
    public KdsLinedVoucherEvent(String eventId,
                                Integer operatorId,
                                DeviceType deviceType,
                                Integer deviceId,
                                Integer voucherType,
                                boolean printStatus,
                                List<VoucherEvent> voucherEvents,
                                IKdsAggregate kdsAggregate) {
        super.setOperatorId(operatorId);
        super.setDeviceId(deviceId);
        super.setDeviceType(deviceType);
        this.eventId = eventId;
        this.voucherType = voucherType;
        this.printStatus = printStatus;
        this.voucherEvents = voucherEvents;
        this.kdsAggregate = kdsAggregate;
    }

    /**
     * Builds a fresh HashMap on each call, keyed by each voucher event's trade number, with the
     * SKU list it reports as the value.
     */
    public Map<String, List<String>> getTradeNoSkuNoMap() {
        // An empty voucher list yields a new, empty, mutable map rather than a shared constant.
        if (CollectionUtils.isEmpty(this.voucherEvents)) {
            return new HashMap<>();
        }
        Map<String, List<String>> map = new HashMap<>();
        for (VoucherEvent voucherEvent : this.voucherEvents) {
            // Duplicate trade numbers overwrite, so for two events both with trade number T1, only
            // the later event's SKU list is kept.
            map.put(voucherEvent.getTradeNo(), voucherEvent.getAllSkuNos());
        }
        return map;
    }

}
