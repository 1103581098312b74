/*
 * Carries the order, module, scene and business type needed to handle an event; getKey packs scene
 * and type into one int, and equality covers all four fields.
 */
package com.sankuai.ng.business.common.service.dealevent.bean;

import java.io.Serializable;
import java.util.Objects;

/**
 * <p>
 * desc：处理事件所需参数
 * </p>
 *
 */
public class DealEventParams implements Serializable {
    public String orderId;//订单id
    public String module;//模块
    public int dealScene; //场景
    public int businessType;//类型

    public int getKey() {
        // E.g. scene 3, type 5 gives 3*256+5 = 773; keys stay distinct only for types 0 to 255.
        return (dealScene << 8) + businessType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DealEventParams that = (DealEventParams) o;
        return dealScene == that.dealScene && businessType == that.businessType && Objects.equals(orderId, that.orderId) && Objects.equals(module, that.module);
    }

    @Override
    public int hashCode() {
        return Objects.hash(orderId, module, dealScene, businessType);
    }
}
