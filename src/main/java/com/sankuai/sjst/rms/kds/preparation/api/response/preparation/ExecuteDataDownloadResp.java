/*
 * Thrift response that wraps one PreparationExecuteRecordData as its BaseResp payload. It declares
 * no fields, so toString, with callSuper, prints only what BaseResp prints.
 */
package com.sankuai.sjst.rms.kds.preparation.api.response.preparation;

import com.facebook.swift.codec.ThriftStruct;
import com.sankuai.sjst.rms.kds.preparation.api.model.dto.prepartion.execute.PreparationExecuteRecordData;
import com.sankuai.sjst.rms.kds.preparation.api.response.common.BaseResp;
import lombok.NoArgsConstructor;
import lombok.ToString;

@ThriftStruct
@ToString(callSuper = true)
@NoArgsConstructor
public class ExecuteDataDownloadResp extends BaseResp<PreparationExecuteRecordData> {

    public ExecuteDataDownloadResp(PreparationExecuteRecordData data){
        super(data);
    }
}
