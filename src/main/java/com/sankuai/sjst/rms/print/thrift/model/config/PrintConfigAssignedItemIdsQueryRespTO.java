/*
 * Wraps the list of product ids returned when asking which products already have a print
 * configuration. The list is the only Thrift field and is marked required. The object can be built
 * empty and filled through the setter, or built in one step through the one-argument constructor.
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

/**
 * 查询已分配的商品id列表响应数据
 *
 */
@ToString
@TypeDoc(
        b = "查询已分配的商品id列表响应数据",
        i = @FieldDoc(
                a = "itemIds",
                d = "已分配的商品id列表",
                f = "[17863060,17869705]",
                k = Requiredness.REQUIRED
        )
)
@NoArgsConstructor
@ThriftStruct
public class PrintConfigAssignedItemIdsQueryRespTO {

    /**
     * Product ids such as [17863060, 17869705]; holds whatever reference is passed in, null
     * included.
     */
    private List<Long> itemIds;

    @ConstructorProperties("itemIds")
    public PrintConfigAssignedItemIdsQueryRespTO(List<Long> itemIds) {
        this.itemIds = itemIds;
    }

    @ThriftField(value = 1, requiredness = ThriftField.Requiredness.REQUIRED)
    public List<Long> getItemIds() {
        return itemIds;
    }

    @ThriftField
    public void setItemIds(List<Long> itemIds) {
        this.itemIds = itemIds;
    }
}
