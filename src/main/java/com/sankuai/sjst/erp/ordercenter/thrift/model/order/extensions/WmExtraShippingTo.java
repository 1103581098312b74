/*
 * Holds extra shipping details of a delivery order as a Jackson-mapped bean and overlays values
 * from a WmShippingExtraInfo onto it. The merge copies only the values the source actually sets:
 * non-null strings and a non-zero delivery platform. Values already on the target therefore
 * survive a partial update, and a null target is replaced by a new one.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.order.extensions;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.sankuai.sjst.erp.ordercenter.thrift.model.trade.req.WmShippingExtraInfo;
import lombok.Data;

import java.util.Objects;

/**
 * 外卖单额外的配送信息
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class WmExtraShippingTo {
    /**
     * 原平台配送方式具体描述
     */
    private String shippingTypeName;

    /**
     * 平台配送体系，0 表示未设置
     */
    private int deliveryPlatform;

    /**
     * 原平台配送体系具体描述
     */
    private String deliveryPlatformService;

    /**
     * 添加配送信息
     * @param to 外卖单额外的配送信息
     * @param info 配送方式
     * @return  外卖单额外的配送信息
     */
    public static WmExtraShippingTo mergeInfo(WmExtraShippingTo to, WmShippingExtraInfo info) {
        // A null target becomes a new object, so the method never returns null.
        if (Objects.isNull(to)) {
            to = new WmExtraShippingTo();
        }
        // With no source there is nothing to merge, so the target, possibly the new empty one, is
        // returned as it is.
        if (Objects.isNull(info)) {
            return to;
        }
        if (Objects.nonNull(info.getShippingTypeName())) {
            to.setShippingTypeName(info.getShippingTypeName());
        }
        // Zero means not set. A source platform of 0 keeps a target's 3, while a source platform
        // of 5 overwrites it.
        if (info.getDeliveryPlatform() != 0) {
            to.setDeliveryPlatform(info.getDeliveryPlatform());
        }
        if (Objects.nonNull(info.getDeliveryPlatformService())) {
            to.setDeliveryPlatformService(info.getDeliveryPlatformService());
        }
        return to;
    }
}
