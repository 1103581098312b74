/*
 * Asks for the print configurations attached to a list of item categories, packaged as a Thrift
 * struct with one required list field.
 */
package com.sankuai.sjst.rms.print.thrift.model.config.request;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.util.List;

@ThriftStruct
@TypeDoc(b="根据分类列表查询打印配置请求",
        i = {@FieldDoc(a = "itemCategoryIds", d = "商品分类id列表，不能为空", k = Requiredness.REQUIRED, f = "[456, 754]")})
public class PrintConfigQueryByCategoryReq {
    private List<Long> itemCategoryIds;

    @Override
    public String toString() {
        return "PrintConfigQueryByCategoryReq(itemCategoryIds=" + getItemCategoryIds() + ")";
    }

    // The setter stores whatever list it is given, null or empty included. Any non-empty rule
    // stated in the type doc is therefore up to whoever builds or reads the request.
    @ThriftField(requiredness = ThriftField.Requiredness.REQUIRED, value = 1)
    public List<Long> getItemCategoryIds() {
        return itemCategoryIds;
    }

    @ThriftField
    public void setItemCategoryIds(List<Long> itemCategoryIds) {
        this.itemCategoryIds = itemCategoryIds;
    }
}
