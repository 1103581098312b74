/*
 * Data holder for the limit that one rule resolves to: the entity type it applies to, its ids,
 * whether it limits amount or quantity, the limit value and an order-level scope. Its key export
 * exposes only the fields that identify the limit, so the value and scope do not affect the key.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.limit.bo;

import com.sankuai.rms.promotioncenter.calculatorv2.keys.bo.LimitParseKey;
import com.sankuai.rms.promotioncenter.calculatorv2.keys.exporter.LimitParseKeyExporter;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * 规则解析获取 limit 信息（一个 rule）
 *
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class LimitParse implements LimitParseKeyExporter {

    /**
     * 限制实体类型
     */
    private Integer limitEntityType;

    /**
     限制实体id
     */
    private Long id;

    /**
     限制实体idList
     */
    private List<Long> idList;

    /**
     限量类型（金额或数量）
     */
    private Integer limitType;

    /**
     限制数量
     */
    private Integer limitValue;

    /**
     * 订单级别的限制范围
     */
    private Integer orderLimitScope;

    /**
     * The text form omits the single id, because it always equals the first entry of idList when
     * built by LimitRule.
     */
    @Override
    public String toString() {
        return "LimitParse{limitEntityType=" + limitEntityType + ", idList=" + idList + ", limitType=" + limitType
                + ", limitValue=" + limitValue + ", orderLimitScope=" + orderLimitScope + "}";
    }

    @Override
    public LimitParseKey exportLimitParseKey() {
        // Only entity type, idList and limitType go into the key. Two parses that differ only in
        // limitValue, id or orderLimitScope therefore yield equal keys.
        return LimitParseKey.builder()
                .limitEntityType(limitEntityType)
                .idList(this.idList)
                .limitType(this.limitType)
                .build();
    }
}
