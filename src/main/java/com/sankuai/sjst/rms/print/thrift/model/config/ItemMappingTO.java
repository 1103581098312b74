/*
 * Carries one product together with the print configurations tied to it across a Thrift interface.
 * The item id is a required Thrift field and the list of configuration ids is optional, so a
 * product with no configurations can be sent without the list. Getters expose the Thrift fields
 * and the matching setters let the codec fill them.
 */
package com.sankuai.sjst.rms.print.thrift.model.config;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.ToString;

import java.util.List;

/**
 * 商品关联打印配置对象
 */
@ToString
@ThriftStruct
@TypeDoc(
        b = "商品关联打印配置对象",
        i = {
                @FieldDoc(
                        a = "itemId",
                        d = "商品id，不能为空",
                        f = "17863060",
                        k = Requiredness.REQUIRED
                ),
                @FieldDoc(
                        a = "printConfigIds",
                        d = "打印配置id列表，不关联可以空",
                        f = "[304, 305]",
                        k = Requiredness.OPTIONAL
                )
        }
)
public class ItemMappingTO{

    private Long itemId;

    // Configuration ids for the item, for example [304, 305]; as an optional field it may be null
    // when nothing is linked.
    private List<Long> printConfigIds;

    @ThriftField(value = 1, requiredness = ThriftField.Requiredness.REQUIRED)
    public Long getItemId() {
        return itemId;
    }

    @ThriftField
    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    // Field 2 is optional, so a null list can be left out on the wire while field 1 must still be
    // set.
    @ThriftField(value = 2, requiredness = ThriftField.Requiredness.OPTIONAL)
    public List<Long> getPrintConfigIds() {
        return printConfigIds;
    }

    // Stores the caller's list reference as is, so later edits to that list show through
    // getPrintConfigIds.
    @ThriftField
    public void setPrintConfigIds(List<Long> printConfigIds) {
        this.printConfigIds = printConfigIds;
    }

}
