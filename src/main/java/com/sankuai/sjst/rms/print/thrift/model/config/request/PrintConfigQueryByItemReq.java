/*
 * Asks for the print configurations attached to a list of item ids, as a Thrift struct whose
 * single list field is required.
 */
package com.sankuai.sjst.rms.print.thrift.model.config.request;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.util.List;

@ThriftStruct
@TypeDoc(b="根据商品列表查询打印配置请求",
        i = {@FieldDoc(a = "itemIds", d = "商品id列表，不能为空", k = Requiredness.REQUIRED, f = "[17863060,17869705]")})
public class PrintConfigQueryByItemReq {
    private List<Long> itemIds;

    @Override
    public String toString() {
        // The list renders via List.toString, for example itemIds=[1, 2], or itemIds=null when the
        // field was never set.
        return "PrintConfigQueryByItemReq(itemIds=" + getItemIds() + ")";
    }

    // Field id 1 is the wire key for the list and must stay fixed for existing peers.
    @ThriftField(requiredness = ThriftField.Requiredness.REQUIRED, value = 1)
    public List<Long> getItemIds() {
        return itemIds;
    }

    @ThriftField
    public void setItemIds(List<Long> itemIds) {
        this.itemIds = itemIds;
    }
}
