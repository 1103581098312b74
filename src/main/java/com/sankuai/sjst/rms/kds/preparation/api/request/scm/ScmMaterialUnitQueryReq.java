/*
 * Names the one supply-chain goods item whose units are looked up; the ID travels as a string in
 * Thrift field 1, with Lombok-generated accessors and value methods.
 */
package com.sankuai.sjst.rms.kds.preparation.api.request.scm;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 供应链物品入参
 *
 */
@ThriftStruct
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
@Data
public class ScmMaterialUnitQueryReq{

    @FieldDoc(description = "供应链物品id")
    @ThriftField(value = 1)
    public String goodsId;

}
