/*
 * Thrift response for the print-configuration sync call. It pairs a required Status with an
 * optional PrintSyncConfigsRespTO payload, and @Data supplies the accessors. Because data is
 * declared optional, code reading this response must handle a null payload.
 */
package com.sankuai.sjst.rms.print.thrift.model.sync.response;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.erp.skeleton.thrift.common.Status;
import com.sankuai.sjst.rms.print.thrift.model.sync.PrintSyncConfigsRespTO;
import lombok.Data;

@ThriftStruct
@TypeDoc(
        b = "打印配置数据同步响应，注意必填字段",
        i = {
                @FieldDoc(
                        a = "status",
                        d = "响应状态对象",
                        k = Requiredness.REQUIRED
                ),
                @FieldDoc(
                        a = "data",
                        d = "打印配置数据同步响应数据",
                        k = Requiredness.OPTIONAL
                )
        }
)
@Data
public class PrintSyncConfigsResp {


    // Field id 1 is declared required, so every encoded response should carry a Status.
    @ThriftField(value = 1, requiredness = ThriftField.Requiredness.REQUIRED)
    public Status status;

    // Field id 2 is optional, so it may be absent on the wire and null after decoding. Keep the id
    // stable for compatibility with peers.
    @ThriftField(value = 2, requiredness = ThriftField.Requiredness.OPTIONAL)
    public PrintSyncConfigsRespTO data;
}
