/*
 * Carries the non-core extra attributes of one order line item as a serializable Lombok data
 * object, with generated accessors, equals, hashCode, toString, constructors and a builder. The
 * builder and the all-argument constructor leave unset the fields inherited from CommonDTO.
 */
package com.sankuai.sjst.rms.kds.facade.order.dto;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * @description: 订单明细扩展信息，强依赖于订单明细，只存储订单明细的非核心信息，不要用扩展字段的时间等做业务逻辑
 **/
@Data
@TypeDoc(description = "订单明细扩展信息，强依赖于订单明细，只存储订单明细的非核心信息，不要用扩展字段的时间等做业务逻辑",
        name = "OrderItemExtraDTO", category = TypeCategory.CLASS)
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class OrderItemExtraDTO extends CommonDTO implements Serializable {

    @FieldDoc(description = "订单号", name = "tradeNo")
    private String tradeNo;

    @FieldDoc(description = "批次号", name = "batchNo")
    private String batchNo;

    @FieldDoc(description = "菜品标识", name = "skuNo")
    private String skuNo;

    /**
     * A boxed Boolean, so it can be null as well as true or false; this class does no conversion
     * from a 0/1 code.
     */
    @FieldDoc(description = "是否为赠菜,0-否,1-是", name = "isGift")
    private Boolean isGift;

    @FieldDoc(description = "数字助记码", name = "code")
    private String code;

    @FieldDoc(description = "拼音助记码", name = "pinyin")
    private String pinyin;

    @FieldDoc(description = "版本", name = "version")
    private Integer version;

}
