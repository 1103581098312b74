/*
 * Carries one voucher line for display: dish identity, fulfilment counts, timing, station and
 * editor, with combo children nested as a list of the same type. Lombok generates accessors,
 * equals, hashCode, toString, a builder and both constructors. As a result, equality and hashing
 * compare every field, including the nested children. The class holds no logic of its own and is
 * Serializable so it can be transported.
 */
package com.sankuai.sjst.rms.kds.facade.order.vo;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

/**
 * kds单据子项展示层模型
 *
 */
@TypeDoc(
        category = TypeCategory.CLASS,
        description = "kds单据子项展示层模型",
        name = "KdsVoucherItemVO"
)
@Data
@AllArgsConstructor
@Builder
@NoArgsConstructor
public class KdsVoucherItemVO implements Serializable {

    @FieldDoc(description = "当前订单内，菜品唯一标记", name = "skuNo")
    private String skuNo;

    @FieldDoc(description = "菜品SkuId", name = "skuId")
    private String skuId;

    @FieldDoc(description = "菜品SpuId", name = "spuId")
    private String spuId;

    @FieldDoc(description = "菜品名称", name = "skuName")
    private String skuName;

    /**
     * Boxed, so it may be null, and unboxing it directly in a condition then throws a
     * NullPointerException.
     */
    @FieldDoc(description = "是否是套餐", name = "combo")
    private Boolean combo;

    /**
     * The counts are boxed Integers and stay null when a builder or setter leaves them unset, so
     * treat null separately from zero.
     */
    @FieldDoc(description = "总的履约份数", name = "totalCount")
    private Integer totalCount;

    @FieldDoc(description = "可以履约的数量", name = "count")
    private Integer count;

    @FieldDoc(description = "划菜数量", name = "linedCount")
    private Integer linedCount;

    @FieldDoc(description = "退菜数量", name = "refundCount")
    private Integer refundCount;

    /**
     * Both times stay null until set.
     */
    @FieldDoc(description = "菜品在当前单据中最后一次划菜时间", name = "lastLineTime")
    private Long lastLineTime;

    @FieldDoc(description = "菜品在当前单据中开始履约的时间", name = "beginTime")
    private Long beginTime;

    @FieldDoc(description = "是否结束划菜", name = "complete")
    private Boolean complete;

    /**
     * Each child is itself a KdsVoucherItemVO, so the generated toString, equals and hashCode walk
     * the whole nested tree.
     */
    @FieldDoc(description = "套餐子菜品", name = "kdsVoucherItemList")
    private List<KdsVoucherItemVO> kdsVoucherItemList;

    @FieldDoc(description = "菜品(单据子项)修改人", name = "modifier")
    private Integer modifier;

    @FieldDoc(description = "档口ID", name = "configId")
    private Long configId;

    @FieldDoc(description = "菜品单据唯一标识", name = "voucherItemNo")
    private String voucherItemNo;

}
