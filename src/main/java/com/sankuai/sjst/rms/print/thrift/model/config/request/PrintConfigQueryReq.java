/*
 * Filters print configurations by primary key and by category type, as a Thrift struct with two
 * optional lists. Per its type doc, an empty ids list applies no id filter and an empty types list
 * selects all types.
 */
package com.sankuai.sjst.rms.print.thrift.model.config.request;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.util.List;

@ThriftStruct
@TypeDoc(b="根据参数查询打印配置信息",
        i = {@FieldDoc(a = "ids", d = "打印配置id列表，根据主键id查询，可以为空，不限定", k = Requiredness.OPTIONAL, f = "[304]"),
                @FieldDoc(a = "types", d = "打印配置类别，1：收银 2：后厨 3：标签； 为空时查全部", k = Requiredness.OPTIONAL, f = "[2, 3]")})
public class PrintConfigQueryReq {
    private List<Long> ids;

    private List<Integer> types;

    @Override
    public String toString() {
        return "PrintConfigQueryReq(ids=" + getIds() + ", types=" + getTypes() + ")";
    }

    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 1)
    public List<Long> getIds() {
        return ids;
    }

    @ThriftField
    public void setIds(List<Long> ids) {
        this.ids = ids;
    }

    // Types are plain Integers, with 1 for cashier, 2 for kitchen and 3 for label per the type
    // doc. The list accepts any Integer, so values outside 1 to 3 pass through this class
    // unchanged.
    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 2)
    public List<Integer> getTypes() {
        return types;
    }

    @ThriftField
    public void setTypes(List<Integer> types) {
        this.types = types;
    }
}
