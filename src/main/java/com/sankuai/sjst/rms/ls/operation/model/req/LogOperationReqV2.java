/*
 * Holds a batch of OperationTOV2 records for one log write; unlike LogOperationReq, it uses the V2
 * record type and names its list operations.
 */
package com.sankuai.sjst.rms.ls.operation.model.req;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.ls.operation.model.to.OperationTOV2;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * pos向LS发起日志写操作的req,简化一些通过head传递的通用信息
 *
 **/
@NoArgsConstructor
@AllArgsConstructor
@TypeDoc(description = "Pos向LS发起日志写操作的Req，简化一些通过head传递的通用信息")
@Data
public class LogOperationReqV2 {

    /**
     * Stays null when the no-argument constructor is used, until a caller sets it.
     */
    @FieldDoc(description = "操作记录")
    public List<OperationTOV2> operations;

}
