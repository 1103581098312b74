/*
 * Holds one sale rule for an option group under a product: its required identifiers plus optional
 * required-choice, upper-limit and repeat-choice settings. Lombok generates accessors, equals,
 * hashCode and toString over every field, and FieldDoc marks each field's requiredness.
 */
package com.sankuai.sjst.rms.itemcenter.sdk.sale.param;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode
@ToString
public class GroupSaleRule {

    @FieldDoc(description = "spuId", requiredness = Requiredness.REQUIRED)
    private Long spuId;

    @FieldDoc(description = "groupId", requiredness = Requiredness.REQUIRED)
    private Long groupId;

    /**
     * The flags and counts are boxed Integers, so null stands for an unset optional value.
     */
    @FieldDoc(description = "分组必选", requiredness = Requiredness.OPTIONAL)
    private Integer groupRequired;

    @FieldDoc(description = "必选数量", requiredness = Requiredness.OPTIONAL)
    private Integer requiredCount;

    @FieldDoc(description = "分组上限", requiredness = Requiredness.OPTIONAL)
    private Integer upperLimit;

    @FieldDoc(description = "上限数量", requiredness = Requiredness.OPTIONAL)
    private Integer upperCount;

    @FieldDoc(description = "是否可重复选", requiredness = Requiredness.OPTIONAL)
    private Integer repeatChoice;
}
