/*
 * Carries a list of material unit details as a Thrift struct, so the swift codec serializes it
 * with the list as field 1, while Lombok generates accessors, equality and both constructors.
 */
package com.sankuai.sjst.rms.kds.preparation.api.model.dto.scm;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.List;

/**
 * @ClassName ScmMaterialUnitDTO
 * @description 供应链物品单位DTO
 */
@ThriftStruct
@TypeDoc(
        description = "<p>供应链物品单位DTO</p>",
        authors = {"a1"},
        version = "null:ScmMaterialUnitDTO.java v1.0 2024-05-10 19:46 a1 Exp $"
)
@Data
@ToString(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
public class ScmMaterialUnitDTO {

    // Field id 1 identifies this list on the wire, so renumbering it breaks peers that still use
    // id 1.
    @ThriftField(1)
    @FieldDoc(description = "供应链物品单位列表")
    public List<ScmMaterialUnitDetailDTO> scmMaterialUnitDetailList;

}
