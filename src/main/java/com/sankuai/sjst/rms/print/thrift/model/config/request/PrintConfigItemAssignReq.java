/*
 * Assigns print configurations to items in one of two shapes: one item id with a list of
 * configuration ids, or a batch list of item mappings. The three fields are independent and all
 * optional on the wire, so any combination can arrive set, including none.
 */
package com.sankuai.sjst.rms.print.thrift.model.config.request;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.print.thrift.model.config.ItemMappingTO;

import java.util.List;

@ThriftStruct
@TypeDoc(b="商品关联打印配置请求",
        i = {@FieldDoc(a = "itemId", d = "商品spuId，不能为空", k = Requiredness.OPTIONAL, f = "17863060"),
                @FieldDoc(a = "printConfigIds", d = "打印配置id列表，不能为空", k = Requiredness.OPTIONAL, f = "[304]"),
                @FieldDoc(a = "itemMappings", d = "批量设置商品和打印配置id列表", k = Requiredness.OPTIONAL)})
public class PrintConfigItemAssignReq {
    private Long itemId;
    private List<Long> printConfigIds;

    private List<ItemMappingTO> itemMappings;

    // Each list is printed through its own toString. Unset fields show as the text null, and large
    // batches produce long log lines.
    @Override
    public String toString() {
        return "PrintConfigItemAssignReq(itemId=" + getItemId() + ", printConfigIds=" + getPrintConfigIds()
                + ", itemMappings=" + getItemMappings() + ")";
    }

    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 1)
    public Long getItemId() {
        return itemId;
    }

    @ThriftField
    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 2)
    public List<Long> getPrintConfigIds() {
        return printConfigIds;
    }

    @ThriftField
    public void setPrintConfigIds(List<Long> printConfigIds) {
        this.printConfigIds = printConfigIds;
    }

    // Field id 3 keeps the batch form apart from ids 1 and 2 on the wire. Changing any of these
    // ids breaks compatibility with peers that use the existing numbering.
    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 3)
    public List<ItemMappingTO> getItemMappings() {
        return itemMappings;
    }

    @ThriftField
    public void setItemMappings(List<ItemMappingTO> itemMappings) {
        this.itemMappings = itemMappings;
    }
}
