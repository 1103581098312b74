/*
 * Thrift reply for linking item categories to a print configuration, holding a required status (id
 * 1) and an optional payload (id 2). Both are plain mutable properties with no checks or defaults.
 */
package com.sankuai.sjst.rms.print.thrift.model.config.response;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.erp.skeleton.thrift.common.Status;
import com.sankuai.sjst.rms.print.thrift.model.config.PrintConfigCategoryAssignRespTO;

/**
 * @description 商品分类关联打印配置响应
 */
@ThriftStruct
@TypeDoc(
        b = "商品分类关联打印配置响应",
        i = {
                @FieldDoc(a = "status", d = "状态信息", k = Requiredness.REQUIRED),
                @FieldDoc(a = "data", d = "商品分类关联打印配置响应数据", k = Requiredness.OPTIONAL)
        }
)
public class PrintConfigCategoryAssignResp {
    // Stays null when the reply carries only a status, which the optional field 2 allows.
    private PrintConfigCategoryAssignRespTO data;

    private Status status;

    @ThriftField(requiredness = ThriftField.Requiredness.REQUIRED, value = 1)
    public Status getStatus() {
        return status;
    }

    @ThriftField
    public void setStatus(Status status) {
        this.status = status;
    }


    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 2)
    public PrintConfigCategoryAssignRespTO getData() {
        return data;

    }

    // Carries no id of its own and is matched to getData through the property name data.
    @ThriftField
    public void setData(PrintConfigCategoryAssignRespTO data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "PrintConfigCategoryAssignResp(status=" + this.getStatus() + ", data=" + this.getData() + ")";
    }

    // The codec creates the object with this constructor and then fills it through the setters, so
    // it must stay public and take no arguments.
    public PrintConfigCategoryAssignResp() {
    }
}
