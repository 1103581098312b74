/*
 * Wraps a list of operation records so they can be written together as one batch log request.
 */
package com.sankuai.sjst.rms.ls.operation.model.req;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.ls.operation.model.to.OperationTO;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 操作日志写参数
 *
 **/
@NoArgsConstructor
@AllArgsConstructor
@TypeDoc(description = "写操作记录")
@Data
public class LogOperationReq {

    /**
     * Stays null when the no-argument constructor is used, until a caller sets it.
     */
    @FieldDoc(description = "操作记录")
    public List<OperationTO> operationTOs;

}
