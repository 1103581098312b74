/*
 * Answers a lookup of print configurations by a list of products. The reply carries one required
 * Thrift map from product id to a list of id-and-name configuration objects, so a single product
 * can be bound to several configurations. It is built empty and filled through the setter, or
 * built directly from a ready map.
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
import java.util.List;
import java.util.Map;

/**
 * 根据商品列表查询打印配置响应数据
 */
@ToString
@TypeDoc(
        b = "根据商品列表查询打印配置响应数据",
        i = @FieldDoc(
                a = "configItemMap",
                d = "商品和打印配置对应关系, Key为商品id，value为打印配置",
                k = Requiredness.REQUIRED
        )
)
@NoArgsConstructor
@ThriftStruct
public class PrintConfigQueryByItemRespTO {

    /**
     * Values are lists, e.g. 17863060 -> [{304, ...}, {305, ...}], unlike the by-category reply
     * where each key holds one configuration.
     */
    private Map<Long, List<PrintConfigNameTO>> configItemMap;

    @ConstructorProperties("configItemMap")
    public PrintConfigQueryByItemRespTO(Map<Long, List<PrintConfigNameTO>> configItemMap) {
        this.configItemMap = configItemMap;
    }

    /**
     * The nested map, list and struct types are encoded by the codec as one Thrift field with id
     * 1.
     */
    @ThriftField(value = 1, requiredness = ThriftField.Requiredness.REQUIRED)
    public Map<Long, List<PrintConfigNameTO>> getConfigItemMap() {
        return configItemMap;
    }

    @ThriftField
    public void setConfigItemMap(Map<Long, List<PrintConfigNameTO>> configItemMap) {
        this.configItemMap = configItemMap;
    }
}
