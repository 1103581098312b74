/*
 * Value object for one extra on an order item, where the type code marks feeding or a packing fee
 * and the status code marks validity. The predicates compare these boxed codes with
 * Objects.equals, so a null type or status gives false rather than an exception.
 */
package com.sankuai.sjst.rms.ls.kds.bo;

import com.sankuai.sjst.rms.ls.kds.common.enums.KdsOrderItemStatusEnum;

import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @remark item 扩展字段值
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class KdsItemExtra {

    /**
     * extra 类型: 2 进料, 4 打包费
     */
    private Integer type;

    private String name;

    private Integer count;

    private Integer status = KdsOrderItemStatusEnum.VALID.getCode();

    private String skuId;

    private String spuId;

    private Integer skuType;

    private String weight;

    private String uom;

    /**
     * Copies every field into a new instance through the builder without calling super.clone, so
     * the class need not implement Cloneable. All fields are immutable Integer or String values,
     * so the copy shares no mutable state.
     */
    @Override
    public KdsItemExtra clone() {
        return builder().type(this.type).name(this.name).count(this.count)
            .status(this.status).skuId(this.skuId).spuId(this.spuId).skuType(this.skuType)
            .weight(this.weight).uom(this.uom).build();
    }

    public boolean isFeeding() {
        return Objects.equals(this.type, Integer.valueOf(2));
    }

    public boolean isBox() {
        return Objects.equals(this.type, Integer.valueOf(4));
    }

    public boolean isValid() {
        return Objects.equals(this.status, Integer.valueOf(KdsOrderItemStatusEnum.VALID.getCode()));
    }

}
