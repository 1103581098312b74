/*
 * Links print configurations to item categories in one of two shapes: a single categoryId and
 * printConfigId pair, or a list of category mappings. All three fields are optional on the wire,
 * so any combination of them can arrive set, including none.
 */
package com.sankuai.sjst.rms.print.thrift.model.config.request;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.print.thrift.model.config.CategoryMappingTO;

import java.util.List;

@ThriftStruct
@TypeDoc(b="商品分类关联打印配置请求",
        i = {@FieldDoc(a = "categoryId", d = "商品分类id", k = Requiredness.OPTIONAL, f = "457"),
                @FieldDoc(a = "printConfigId", d = "打印配置id", k = Requiredness.OPTIONAL, f = "304"),
                @FieldDoc(a = "categoryMappings", d = "分类打印配置列表", k = Requiredness.OPTIONAL)})
public class PrintConfigCategoryAssignReq {
    private Long categoryId;
    private Long printConfigId;
    private List<CategoryMappingTO> categoryMappings;

    @Override
    public String toString() {
        return "PrintConfigCategoryAssignReq(categoryId=" + getCategoryId() + ", printConfigId=" + getPrintConfigId()
                + ", categoryMappings=" + getCategoryMappings() + ")";
    }

    // Field ids 1 to 3 on these getters identify the values on the wire. Renumbering one breaks
    // decoding between peers built against the old ids.
    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 1)
    public Long getCategoryId() {
        return categoryId;
    }

    @ThriftField
    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 2)
    public Long getPrintConfigId() {
        return printConfigId;
    }

    @ThriftField
    public void setPrintConfigId(Long printConfigId) {
        this.printConfigId = printConfigId;
    }

    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 3)
    public List<CategoryMappingTO> getCategoryMappings() {
        return categoryMappings;
    }

    // This setter carries no id of its own; Swift pairs it with getCategoryMappings by property
    // name. The list reference is stored exactly as passed.
    @ThriftField
    public void setCategoryMappings(List<CategoryMappingTO> categoryMappings) {
        this.categoryMappings = categoryMappings;
    }
}
