/*
 * Describes splitting goods out of one trade, holding each goods' original and target SKU numbers,
 * the voucher type and base operator and device details; getSkuNos flattens the goods into a
 * single SKU list.
 */
package com.sankuai.sjst.rms.ls.kds.event;

import com.google.common.collect.Lists;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.common.msg.constants.DeviceType;
import com.sankuai.sjst.rms.ls.kds.event.voucher.SplitVoucherEvent;

import java.util.List;

import lombok.Builder;
import lombok.Data;

/**
 * 拆单
 */
@Data
public class KdsSplitGoodsEvent extends KdsEvent {
    /**
     * 单号
     */
    protected String tradeNo;
    /**
     * 需要拆的商品列表
     */
    protected List<SplitVoucherEvent.SplitGoods> splitGoods;
    /**
     * 凭条类型
     */
    private Integer voucherType;

    /**
     * Like the other KDS event builders, this one routes operator and device values through
     * KdsEvent setters and stores the rest as given.
     */
    @Builder
    public KdsSplitGoodsEvent(Integer operatorId, DeviceType deviceType, Integer deviceId,
                              String tradeNo, List<SplitVoucherEvent.SplitGoods> splitGoods, Integer voucherType) {
        super.setOperatorId(operatorId);
        super.setDeviceId(deviceId);
        super.setDeviceType(deviceType);
        this.tradeNo = tradeNo;
        this.splitGoods = splitGoods;
        this.voucherType = voucherType;
    }

    /**
     * 拆分前后商品的sku号
     */
    public List<String> getSkuNos() {
        // Null or empty splitGoods returns CollectionUtils.EMPTY_LIST instead of building a new
        // list.
        if (CollectionUtils.isEmpty(splitGoods)) {
            return CollectionUtils.EMPTY_LIST;
        }
        List<String> list = Lists.newArrayList();
        // Each goods adds two entries, original then target, so goods A→B and C→D give [A, B, C,
        // D]; nulls and duplicates are kept.
        for (SplitVoucherEvent.SplitGoods goods : splitGoods) {
            list.add(goods.getOriginalSkuNo());
            list.add(goods.getTargetSkuNo());
        }
        return list;

    }
}
