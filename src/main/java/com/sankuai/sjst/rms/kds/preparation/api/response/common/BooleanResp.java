/*
 * Specialises the common envelope to carry a BooleanDTO. The generated equals, hashCode and
 * toString also take in the inherited status and data.
 */
package com.sankuai.sjst.rms.kds.preparation.api.response.common;

import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.preparation.api.model.dto.BooleanDTO;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 布尔返回对象
 */
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
@TypeDoc(
        description = "<p>布尔返回对象</p>",
        authors = {"developer"},
        version = "null:BooleanResp.java v1.0 2021-04-25 10:44 developer Exp $"
)
@ThriftStruct
@NoArgsConstructor
public class BooleanResp extends BaseResp<BooleanDTO> {

    // A single shared success response wrapping true, with code 0 and the success message. It is
    // built once when the class loads, so callers can return it without creating a new object.
    public static final BooleanResp TRUE_RESP = new BooleanResp(new BooleanDTO(true));

    public BooleanResp(BooleanDTO data) {
        super(data);
    }
}
