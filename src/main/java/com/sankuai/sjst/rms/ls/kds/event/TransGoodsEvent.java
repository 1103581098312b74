/*
 * Describes moving dishes from one trade to another. Operator and device data go to the KdsEvent
 * parent; the two trade numbers, SKU pairings and voucher type stay here. Lombok equality ignores
 * inherited fields. getTradeNoSkuNoMap splits the pairings into source-side and target-side SKU
 * lists keyed by trade number.
 */
package com.sankuai.sjst.rms.ls.kds.event;

import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.common.msg.constants.DeviceType;
import com.sankuai.sjst.rms.ls.kds.event.voucher.TwoVoucherEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 转菜事件
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class TransGoodsEvent extends KdsEvent {

    /**
     * 原流水号
     */
    protected String originalTradeNo;

    /**
     * 目标流水号
     */
    protected String targetTradeNo;

    /**
     * sku号映射
     */
    protected List<TwoVoucherEvent.SkuNoMap> skuNoMaps;

    /**
     * 订单流转至的节点
     */
    private Integer voucherType;

    @Builder
    public TransGoodsEvent(Integer operatorId, DeviceType deviceType, Integer deviceId, String originalTradeNo,
                           String targetTradeNo, List<TwoVoucherEvent.SkuNoMap> skuNoMaps, Integer voucherType) {
        super.setOperatorId(operatorId);
        super.setDeviceId(deviceId);
        super.setDeviceType(deviceType);
        this.originalTradeNo = originalTradeNo;
        this.targetTradeNo = targetTradeNo;
        this.skuNoMaps = skuNoMaps;
        this.voucherType = voucherType;
    }

    /**
     * 交易流传信息
     */
    public Map<String, List<String>> getTradeNoSkuNoMap() {
        if (CollectionUtils.isEmpty(skuNoMaps)) {
            return Collections.emptyMap();
        }

        Map<String, List<String>> tradeNoSkuNoMap = new HashMap<>();
        // Both lists exist before the loop, so the get calls below never return null; if the two
        // trade numbers are equal, the second put replaces the first list.
        tradeNoSkuNoMap.put(originalTradeNo, new ArrayList<>(skuNoMaps.size()));
        tradeNoSkuNoMap.put(targetTradeNo, new ArrayList<>(skuNoMaps.size()));

        // Each pairing adds to both lists at the same index: pairs (o1,t1),(o2,t2) from A to B
        // give A→[o1,o2], B→[t1,t2]; with A equal to B, A→[o1,t1,o2,t2].
        for (TwoVoucherEvent.SkuNoMap skuNoMap : skuNoMaps) {
            tradeNoSkuNoMap.get(originalTradeNo).add(skuNoMap.getOriginalSkuNo());
            tradeNoSkuNoMap.get(targetTradeNo).add(skuNoMap.getTargetSkuNo());
        }
        return tradeNoSkuNoMap;
    }


}
