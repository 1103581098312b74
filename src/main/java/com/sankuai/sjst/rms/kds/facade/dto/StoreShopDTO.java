/*
 * Holds a shop's identity during sync as three strings. Lombok supplies the accessors and the two
 * constructors but no builder.
 */
package com.sankuai.sjst.rms.kds.facade.dto;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 同步时门店信息
 */
@TypeDoc(description = "同步时门店信息")
@NoArgsConstructor
@AllArgsConstructor
@Data
public class StoreShopDTO implements Serializable {

    @FieldDoc(description = "同步时门店ouid", example = {})
    private String ouid;

    @FieldDoc(description = "门店名称", example = {})
    private String name;

    /**
     * This is the last argument of the all-args constructor, which follows field order: ouid,
     * name, storeshopId.
     */
    @FieldDoc(description = "同步时门店id", example = {})
    private String storeshopId;
}
