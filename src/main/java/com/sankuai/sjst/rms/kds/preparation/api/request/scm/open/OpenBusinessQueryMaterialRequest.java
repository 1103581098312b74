/*
 * Carries the filters for a supply-chain material lookup as Thrift fields 1 to 4: a keyword,
 * category ids kept as strings, a numeric material type and a rule id. Lombok @Data generates
 * accessors, equals, hashCode and toString over all four fields.
 */
package com.sankuai.sjst.rms.kds.preparation.api.request.scm.open;

import com.facebook.swift.codec.ThriftField;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.sankuai.sjst.rms.kds.preparation.api.enums.estimate.MaterialTypeEnum;
import lombok.Data;

import java.util.List;

@Data
public class OpenBusinessQueryMaterialRequest {

    @ThriftField(1)
    @FieldDoc(description = "供应链物品关键词")
    public String keyWords;

    @ThriftField(2)
    @FieldDoc(description = "供应链物品分类id列表")
    public List<String> categoryIds;

    @ThriftField(3)
    @FieldDoc(description = "物品类型:1-菜品，2 - 物料", type = MaterialTypeEnum.class)
    public Integer materialType;

    @ThriftField(4)
    @FieldDoc(description = "规则ID", type = MaterialTypeEnum.class)
    public Long ruleId;
}
