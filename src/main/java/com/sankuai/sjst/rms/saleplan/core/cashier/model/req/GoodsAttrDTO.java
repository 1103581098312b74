/*
 * Thrift-serializable attribute reference for an ordered goods line, carrying an attribute id and
 * type, with a check for the required fields.
 */
package com.sankuai.sjst.rms.saleplan.core.cashier.model.req;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;

import lombok.Data;

import org.springframework.util.Assert;

/**
 * @description: 商品属性
 */
@Data
@ThriftStruct
public class GoodsAttrDTO {

    @FieldDoc(
            description = "属性id"
    )
    @ThriftField(value = 1)
    private Long attrId;

    @FieldDoc(
            description = "属性type ItemTypeEnum"
    )
    @ThriftField(value = 2)
    private Integer attrType;


    /**
     * Spring's Assert throws IllegalArgumentException at the first null it finds, so a missing
     * attrId is reported before attrType is checked.
     */
    public void validate() {
        Assert.notNull(attrId, "属性id不能为空");
        Assert.notNull(attrType, "属性type不能为空");
    }

}
