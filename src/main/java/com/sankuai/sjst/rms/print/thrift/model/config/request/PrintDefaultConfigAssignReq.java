/*
 * Requests that items be linked to their default print configurations for the chosen plan types,
 * sent as a Thrift struct with two required lists. The item ids and the types travel as separate
 * lists with no per-item pairing. Its type doc limits the types to kitchen (2) and label (3).
 */
package com.sankuai.sjst.rms.print.thrift.model.config.request;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.util.List;

/**
 * 商品关联默认打印配置请求
 */
@ThriftStruct
@TypeDoc(b="商品关联打印配置请求",
        i = {@FieldDoc(a = "itemIds", d = "商品spuId列表，不能为空", k = Requiredness.REQUIRED, f = "[17863060,17863061]"),
                @FieldDoc(a = "types", d  = "打印方案类型，2-后厨，3-标签。不能为空", k = Requiredness.REQUIRED, f = "[2]")})
public class PrintDefaultConfigAssignReq {
    /**
     * 商品spu列表
     */
    private List<Long> itemIds;

    /**
     * 打印方案类别，1-收银，2-后厨，3-标签
     */
    private List<Integer> types;

    // Goes through the getters, so an unset list prints as null, for example itemIds=null.
    @Override
    public String toString() {
        return "PrintDefaultConfigAssignReq(itemIds=" + getItemIds() + ", types=" + getTypes() + ")";
    }

    @ThriftField(requiredness = ThriftField.Requiredness.REQUIRED, value = 1)
    public List<Long> getItemIds() {
        return itemIds;
    }

    @ThriftField
    public void setItemIds(List<Long> itemIds) {
        this.itemIds = itemIds;
    }

    // Field id 2, REQUIRED. Because ids 1 and 2 fix the wire layout, reordering the fields in
    // source is harmless, but renumbering them breaks existing peers.
    @ThriftField(requiredness = ThriftField.Requiredness.REQUIRED, value = 2)
    public List<Integer> getTypes() {
        return types;
    }

    @ThriftField
    public void setTypes(List<Integer> types) {
        this.types = types;
    }
}
