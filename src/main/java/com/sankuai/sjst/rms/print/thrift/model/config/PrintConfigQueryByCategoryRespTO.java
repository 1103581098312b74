/*
 * Answers a lookup of print configurations by a list of product categories. The reply carries one
 * required Thrift map whose key is a category id and whose value is the id-and-name form of the
 * configuration bound to that category. The object is built either empty and filled by the setter,
 * or in one step through the map constructor.
 */
package com.sankuai.sjst.rms.print.thrift.model.config;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.beans.ConstructorProperties;
import java.util.Map;

/**
 * 根据分类列表查询打印配置响应数据
 */
@ToString
@TypeDoc(
        b = "根据分类列表查询打印配置响应数据",
        i = @FieldDoc(
                a = "configCategoryMap",
                d = "商品分类和打印配置对应关系, Key为商品分类id，value为打印配置",
                k = Requiredness.REQUIRED
        )
)
@NoArgsConstructor
@ThriftStruct
public class PrintConfigQueryByCategoryRespTO {

    /**
     * Each key holds one value, so a category maps to at most one configuration, e.g. 467 -> {id
     * 304, name 收银打印配置}; categories with no binding can simply be missing from the map.
     */
    private Map<Long,PrintConfigNameTO> configCategoryMap;

    /**
     * Stores the caller's map reference as is, so entries added to it later show through the
     * getter.
     */
    @ConstructorProperties("configCategoryMap")
    public PrintConfigQueryByCategoryRespTO(Map<Long, PrintConfigNameTO> configCategoryMap) {
        this.configCategoryMap = configCategoryMap;
    }

    @ThriftField(value = 1, requiredness = ThriftField.Requiredness.REQUIRED)
    public Map<Long, PrintConfigNameTO> getConfigCategoryMap() {
        return configCategoryMap;
    }

    @ThriftField
    public void setConfigCategoryMap(Map<Long, PrintConfigNameTO> configCategoryMap) {
        this.configCategoryMap = configCategoryMap;
    }
}
