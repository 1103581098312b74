/*
 * Carries one preparation item: the parent's fields plus nullable flags, a support code and nested
 * quantity info. Lombok generates accessors, and toString also prints the parent's fields.
 */
package com.sankuai.sjst.rms.ls.preparation.dto;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import lombok.Data;
import lombok.ToString;

@Data
@ToString(callSuper = true)
public class PreparationItemDTO extends PreparationItemBaseDTO {

    /**
     * 是否有关联的制作bom
     */
    @FieldDoc(description = "是否是半成品")
    private Boolean relateProduceBom;

    /**
     * 是否制作
     */
    @FieldDoc(description = "是否制作")
    private Boolean preparation;

    /**
     * Boxed, so it can be null as well as the documented codes 1 and 2.
     */
    @FieldDoc(description = "是否支持制备: 1 - 不支持, 2 - 支持", name = "supportScmPreparation", type = Integer.class)
    private Integer supportScmPreparation;

    /**
     * 物品数量信息
     */
    @FieldDoc(description = "物品数量信息")
    private PreparationItemNumInfoDTO preparationItemNumInfo;

}
