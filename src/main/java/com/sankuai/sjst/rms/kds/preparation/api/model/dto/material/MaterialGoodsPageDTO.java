/*
 * Wraps one page of goods details for Thrift transport, inheriting its paging fields from
 * BasePageDTO; the generated equals, hashCode and toString cover those inherited fields as well as
 * the list.
 */
package com.sankuai.sjst.rms.kds.preparation.api.model.dto.material;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.preparation.api.model.dto.BasePageDTO;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.List;

/**
 * <p>供应链物品分页DTO</p>
 */
@ThriftStruct
@TypeDoc(
        authors = {"jdoe"},
        version = "null:ScmGoodsPageDTO.java v1.0 2024-05-10 19:46 jdoe Exp $",
        description = "<p>供应链物品分页DTO</p>"
)
@Data
@NoArgsConstructor
@AllArgsConstructor
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class MaterialGoodsPageDTO extends BasePageDTO {

    // Holds the page's items in list order; under the generated equals a null list and an empty
    // list are unequal.
    @ThriftField(1)
    @FieldDoc(
            description = "供应链物品详情列表"
    )
    public List<MaterialGoodsDetailDTO> goodsDetailList;
}
