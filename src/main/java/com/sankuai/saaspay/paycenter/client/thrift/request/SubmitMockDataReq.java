/*
 * Submits a list of mock data entries with a flag for batch uploads, and carries no merchant
 * fields.
 */
package com.sankuai.saaspay.paycenter.client.thrift.request;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@AllArgsConstructor
@NoArgsConstructor
@ThriftStruct
@TypeDoc(description = "mock数据提交")
public class SubmitMockDataReq {
    @ThriftField(1)
    @FieldDoc(description = "mock数据")
    private List<MockData> mockDataList;

    /**
     * The flag is boxed, so null is distinct from false, and Lombok names its getter
     * getIsBatchProcess.
     */
    @ThriftField(2)
    @FieldDoc(description = "是否是批量流程的上传")
    private Boolean isBatchProcess;
}
