/*
 * Carries one link between a product category and a print configuration across a Thrift interface.
 * The Swift codec reads the two Long ids through the annotated getters and fills them back through
 * the setters, and Lombok's @ToString prints both fields for logging.
 */
package com.sankuai.sjst.rms.print.thrift.model.config;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.ToString;

/**
 * 商品分类关联打印配置对象
 */
@ToString
@TypeDoc(
        b = "商品分类关联打印配置对象",
        i = {
                @FieldDoc(
                        a = "categoryId",
                        d = "商品分类id，不能为空",
                        f = "467",
                        k = Requiredness.REQUIRED
                ),
                @FieldDoc(
                        a = "printConfigId",
                        d = "打印配置id，不能为空",
                        f = "304",
                        k = Requiredness.REQUIRED
                )
        }
)
@ThriftStruct
public class CategoryMappingTO {

    // Boxed Long, so it stays null until setCategoryId is called or a decoder fills it.
    private Long categoryId;

    private Long printConfigId;

    // Thrift field ids 1 and 2 identify the values on the wire, so renumbering them breaks peers
    // that decode by id.
    @ThriftField(value = 1, requiredness = ThriftField.Requiredness.REQUIRED)
    public Long getCategoryId() {
        return categoryId;
    }

    // This setter carries no id; the codec pairs it with the getter through the shared categoryId
    // property name.
    @ThriftField
    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    @ThriftField(value = 2, requiredness = ThriftField.Requiredness.REQUIRED)
    public Long getPrintConfigId() {
        return printConfigId;
    }

    @ThriftField
    public void setPrintConfigId(Long printConfigId) {
        this.printConfigId = printConfigId;
    }
}
