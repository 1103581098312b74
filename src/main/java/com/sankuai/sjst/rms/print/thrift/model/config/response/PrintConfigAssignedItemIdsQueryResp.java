/*
 * Wraps the outcome of looking up already assigned item ids for a Thrift reply, with a status at
 * field id 1 and the result payload at field id 2. The codec serializes through the annotated
 * getters, and deserializes by calling the no-arg constructor and then the setters.
 */
package com.sankuai.sjst.rms.print.thrift.model.config.response;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.erp.skeleton.thrift.common.Status;
import com.sankuai.sjst.rms.print.thrift.model.config.PrintConfigAssignedItemIdsQueryRespTO;

/**
 * @description 查询已分配的商品id列表响应
 */
@ThriftStruct
@TypeDoc(
        b = "查询已分配的商品id列表响应",
        i = {
                @FieldDoc(a = "status", d = "状态信息", k = Requiredness.REQUIRED),
                @FieldDoc(a = "data", d = "查询已分配的商品id列表响应数据", k = Requiredness.OPTIONAL)
        }
)
public class PrintConfigAssignedItemIdsQueryResp {

    private PrintConfigAssignedItemIdsQueryRespTO data;

    private Status status;

    // Field id 1 is declared required, so callers set a status before the object is written.
    @ThriftField(requiredness = ThriftField.Requiredness.REQUIRED, value = 1)
    public Status getStatus() {
        return status;
    }

    // This setter gives no id of its own, so the codec pairs it with getStatus through the shared
    // name status.
    @ThriftField
    public void setStatus(Status status) {
        this.status = status;
    }


    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 2)
    public PrintConfigAssignedItemIdsQueryRespTO getData() {
        return data;
    }

    @ThriftField
    public void setData(PrintConfigAssignedItemIdsQueryRespTO data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // The text is built from the getters, so an unset field prints as null.
        return "PrintConfigAssignedItemIdsQueryResp(status=" + this.getStatus() + ", data=" + this.getData() + ")";
    }

    public PrintConfigAssignedItemIdsQueryResp() {
    }
}
