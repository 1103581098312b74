/*
 * Carries one voucher item between services: keys that tie it to its voucher, order, sub-order and
 * sku, its portion counts, timing, version, modifier and station config. Lombok generates
 * accessors, equals/hashCode/toString, a no-args constructor, an all-args constructor and a
 * builder. The catalog annotations only document each field.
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
 * The all-args constructor takes fields in declaration order, so adding or reordering fields
 * changes its signature for positional callers. With no declared serialVersionUID, such changes
 * also change the default serialization identifier.
 */
@Data
@TypeDoc(
        category = TypeCategory.CLASS
        , description = "单据商品模型"
        , name = "VoucherItemDTO"
)
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class VoucherItemDTO extends CommonDTO implements Serializable {
    @FieldDoc(
            description = "单据号"
            , name = "voucherNo"
    )
    private String voucherNo;
    @FieldDoc(
            description = "单据子项Id本地"
            , name = "voucherItemId"
    )
    private String voucherItemId;
    @FieldDoc(
            description = "单据类型"
            , name = "voucherType"
    )
    private Integer voucherType;
    @FieldDoc(
            description = "后序单据类型"
            , name = "postVoucherType"
    )
    private Integer postVoucherType;
    @FieldDoc(
            description = "订单号"
            , name = "tradeNo"
    )
    private String tradeNo;
    @FieldDoc(
            description = "子订单号"
            , name = "subTradeNo"
    )
    private String subTradeNo;
    @FieldDoc(
            description = "商品No"
            , name = "skuNo"
    )
    private String skuNo;
    /**
     * Count and time fields are boxed, so an unset value is null, not zero, and callers must check
     * before arithmetic.
     */
    @FieldDoc(
            description = "菜品总份数"
            , name = "totalCount"
    )
    private Integer totalCount;
    /**
     * The class enforces no relation between this operable count and the total, complete and
     * refund counts.
     */
    @FieldDoc(
            description = "可操作菜品数"
            , name = "count"
    )
    private Integer count;
    @FieldDoc(
            description = "完成数量"
            , name = "completeCount"
    )
    private Integer completeCount;
    @FieldDoc(
            description = "退菜数量"
            , name = "refundCount"
    )
    private Integer refundCount;
    @FieldDoc(
            description = "最后一次划菜时间"
            , name = "lastLineTime"
    )
    private Long lastLineTime;

    @FieldDoc(
            description = "菜品在本工序开始履约的时间"
            , name = "beginTime"
    )
    private Long beginTime;
    /**
     * Nothing in this class updates or compares the version or the modifier.
     */
    @FieldDoc(
            description = "版本"
            , name = "version"
    )
    private Integer version;

    @FieldDoc(
            description = "菜品(单据子项)修改人"
            , name = "modifier"
    )
    private Integer modifier;

    /**
     * 档口的id ConfigId
     */
    @FieldDoc(
            description = "档口的id ConfigId"
            , name = "configId"
    )
    private Long configId;

    /**
     * This item number of a single record is kept separate from the local voucherItemId.
     */
    @FieldDoc(
            description = "单挑记录的itemNo"
            , name = "voucherItemNo"
    )
    private String voucherItemNo;
}
