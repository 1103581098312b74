/*
 * Thrift response for writing operation records, returning a Status and the written records as
 * OperationTO items. It offers an empty constructor for the codec and one that takes the record
 * list.
 */
package com.sankuai.rmsoperation.log.thrift.model.resp;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.rmsoperation.log.thrift.model.to.OperationTO;
import com.sankuai.sjst.erp.skeleton.thrift.common.Status;
import lombok.Data;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * @Description: 写操作返回结果
 */
@Data
@TypeDoc(
        description = "写操作记录响应结果对象"
)
@ThriftStruct
public class LogOperationResp {

    public LogOperationResp() {
    }

    /**
     * Sets only operationTOs and leaves status null, so a caller that needs a status sets it
     * afterwards through setStatus.
     */
    public LogOperationResp(List<OperationTO> operationTOs) {
        this.operationTOs = operationTOs;
    }

    @ThriftField(1)
    @FieldDoc(
            description = "状态"
    )
    @Getter
    @Setter
    public Status status;
    @ThriftField(2)
    @FieldDoc(
            description = "操作记录列表"
    )
    @Getter
    @Setter
    public List<OperationTO> operationTOs;
}
