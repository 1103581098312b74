/*
 * Describes a dish-return event for one trade. Operator, device id and device type go to the
 * KdsEvent parent, while the trade number, returned items and voucher type live here. Lombok
 * equality ignores the inherited fields. getSkuNos flattens the items into their SKU numbers.
 */
package com.sankuai.sjst.rms.ls.kds.event;

import com.google.common.collect.Lists;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.common.msg.constants.DeviceType;
import com.sankuai.sjst.rms.ls.kds.event.voucher.VoucherEventItem;

import java.util.List;

import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 退菜事件
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class RetreatGoodEvent extends KdsEvent {

    /**
     * 流水单号
     */
    protected String tradeNo;

    /**
     * 事件信息
     */
    protected List<VoucherEventItem> eventItems;

    /**
     * 订单流转至的节点
     */
    private Integer voucherType;

    @Builder
    public RetreatGoodEvent(Integer operatorId, DeviceType deviceType, Integer deviceId, String tradeNo,
                            List<VoucherEventItem> eventItems, Integer voucherType) {
        super.setOperatorId(operatorId);
        super.setDeviceId(deviceId);
        super.setDeviceType(deviceType);
        this.tradeNo = tradeNo;
        this.eventItems = eventItems;
        this.voucherType = voucherType;
    }

    /**
     * 获取skuNos
     */
    public List<String> getSkuNos() {
        if (CollectionUtils.isEmpty(eventItems)) {
            // Null or empty items return the shared empty-list constant instead of a fresh list.
            return CollectionUtils.EMPTY_LIST;
        }

        List<String> voucherItemNumbers = Lists.newArrayList();
        // Keeps item order and duplicates: items with SKUs a, a, b give [a, a, b].
        for (VoucherEventItem eventItem : eventItems) {
            voucherItemNumbers.add(eventItem.getSkuNo());
        }
        return voucherItemNumbers;
    }
}
