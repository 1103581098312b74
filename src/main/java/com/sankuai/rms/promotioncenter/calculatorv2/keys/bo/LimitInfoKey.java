/*
 * Value key built from a limit's entity type, id, id list, limit type and scope, for use in
 * hash-based collections; equality and hashing both cover exactly these five fields.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.keys.bo;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;
import java.util.Objects;

/**
 * 描述：LimitInfoKey - 限购信息导出的键值(作为key使用，依赖hashCode和equals)
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class LimitInfoKey {

    /**
     * 限购实体类型
     */
    private Integer limitEntityType;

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
        // The exact-class check means a subclass instance never equals this key, which keeps
        // equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LimitInfoKey that = (LimitInfoKey) o;
        // idList is compared with List.equals, so the same ids in a different order give a
        // different key.
        return Objects.equals(limitEntityType, that.limitEntityType) && Objects.equals(id, that.id)
                && Objects.equals(idList, that.idList) && Objects.equals(limitType, that.limitType)
                && Objects.equals(orderLimitScope, that.orderLimitScope);
    }

    @Override
    public int hashCode() {
        return Objects.hash(limitEntityType, id, idList, limitType, orderLimitScope);
    }

}
