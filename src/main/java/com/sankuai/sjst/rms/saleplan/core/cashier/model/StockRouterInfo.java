/*
 * Key made of entity type, channel code and online sales id. equals and hashCode use the same
 * three fields, so two instances with equal values match as map or set keys. Classes are compared
 * with getClass, so a subclass instance never equals a plain one.
 */
package com.sankuai.sjst.rms.saleplan.core.cashier.model;

import java.util.Objects;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@ToString
public class StockRouterInfo {
    /**
     * 实体类型
     */
    @Getter
    private Integer entityType;

    /**
     * 渠道
     */
    @Getter
    private Integer channelCode;

    /**
     * 线上销售Id
     */
    @Getter
    private Long onlineSalesId;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        StockRouterInfo that = (StockRouterInfo) o;
        return !(!Objects.equals(entityType, that.entityType) || !Objects.equals(channelCode, that.channelCode)
                || !Objects.equals(onlineSalesId, that.onlineSalesId));
    }

    @Override
    public int hashCode() {
        return Objects.hash(entityType, channelCode, onlineSalesId);
    }
}
