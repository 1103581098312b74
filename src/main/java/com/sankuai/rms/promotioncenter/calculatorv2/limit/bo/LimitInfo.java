/*
 * Holds one limit result: the entity and ids it covers, the goods that matched, the limit and
 * current values, and its scope and activity type. It can export a hash key built from its
 * identifying fields.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.limit.bo;

import com.sankuai.rms.promotioncenter.calculatorv2.keys.bo.LimitInfoKey;
import com.sankuai.rms.promotioncenter.calculatorv2.keys.exporter.LimitInfoKeyExporter;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * 描述：LimitInfo - 超出限购信息
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class LimitInfo implements LimitInfoKeyExporter {

    /**
     * 限购实体类型
     */
    private Integer limitEntityType;

    /**
     * 限购实体Id
     */
    @Deprecated()
    private Long id;

    /**
     * 限购实体Id列表
     */
    private List<Long> idList;

    /**
     * 当前匹配到的商品编号列表
     */
    private List<String> goodsNoList;

    /**
     * 限制类型
     */
    private Integer limitType;

    /**
     * 限购数量（或者金额，取决于limitType）
     */
    private Integer limitValue;

    /**
     * 当前值
     */
    private Integer currentValue;

    /**
     * 限购维度
     */
    private Integer orderLimitScope;

    /**
     * 限购活动类型
     */
    private Integer limitActivityType;

    @Override
    public LimitInfoKey exportLimitInfoKey() {
        // Only five fields go into the key, so infos that differ just in goods, values or activity
        // type give equal keys; idList is handed over as the same reference.
        return LimitInfoKey.builder()
                .limitEntityType(limitEntityType)
                .id(id)
                .idList(idList)
                .limitType(limitType)
                .orderLimitScope(orderLimitScope)
                .build();
    }
}
