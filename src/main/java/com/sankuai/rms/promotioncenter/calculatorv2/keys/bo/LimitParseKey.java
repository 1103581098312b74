/*
 * Value key for limit parsing, made of entity type, entity id, id list, limit type and scope, with
 * equals and hashCode over all five so it can index hash maps and sets.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.keys.bo;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;
import java.util.Objects;

/**
 * LimitParseKey - 限购解析使用的键值(作为key使用，依赖hashCode和equals)
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class LimitParseKey {

    /**
     * 限购实体类型
     */
    private Integer limitEntityType;

    /**
     * 限购实体Id
     */
    private Long id;

    /**
     * 限购实体Id列表
     */
    private List<Long> idList;

    /**
     * 限制类型
     */
    private Integer limitType;

    /**
     * 限购维度
     */
    private Integer orderLimitScope;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Null or an object of any other class gives false.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LimitParseKey that = (LimitParseKey) o;
        return Objects.equals(limitEntityType, that.limitEntityType) && Objects.equals(id, that.id)
                && Objects.equals(idList, that.idList) && Objects.equals(limitType, that.limitType)
                && Objects.equals(orderLimitScope, that.orderLimitScope);
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals, so equal keys hash alike; changing any field or the
        // idList contents while the key is stored breaks lookups.
        return Objects.hash(limitEntityType, id, idList, limitType, orderLimitScope);
    }

}
