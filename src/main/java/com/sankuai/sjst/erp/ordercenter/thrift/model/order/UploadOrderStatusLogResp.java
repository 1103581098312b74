/*
 * Carries the reply of an order status log upload over Thrift: a required status at field id 1 and
 * an optional list of local log ids that failed to upload at field id 2. The getters fix each
 * field's id and requiredness for encoding, and the bare @ThriftField on each setter lets the
 * Swift codec rebuild the object on decode.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.order;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.erp.ordercenter.thrift.model.common.Status;
import lombok.ToString;

import java.util.List;

/**
 * 上传订单变更日志结果返回
 *
 */
@TypeDoc(
        description = "上传订单变更日志接口返回结果",
        fields = {
                @FieldDoc(
                        name = "status",
                        description = "状态",
                        requiredness = Requiredness.REQUIRED
                ),
                @FieldDoc(
                        name = "failedLogIds",
                        description = "上传失败本地LogId列表",
                        requiredness = Requiredness.OPTIONAL
                )
        }
)
@ThriftStruct
@ToString
public class UploadOrderStatusLogResp {
    /**
     * 状态
     */

    private Status status;

    /**
     * 上传失败的本地日志编号列表
     */

    private List<String> failedLogIds;

    @ThriftField(value = 1, requiredness = ThriftField.Requiredness.REQUIRED)
    public Status getStatus() {
        return status;
    }

    @ThriftField()
    public void setStatus(Status status) {
        this.status = status;
    }
    // Optional, so the list may be null. The getter hands back the stored list itself rather than
    // a copy, so callers that change it change this response.
    @ThriftField(value = 2, requiredness = ThriftField.Requiredness.OPTIONAL)
    public List<String> getFailedLogIds() {
        return failedLogIds;
    }

    @ThriftField()
    public void setFailedLogIds(List<String> failedLogIds) {
        this.failedLogIds = failedLogIds;
    }
}
