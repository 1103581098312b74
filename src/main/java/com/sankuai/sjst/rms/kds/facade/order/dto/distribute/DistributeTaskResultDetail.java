package com.sankuai.sjst.rms.kds.facade.order.dto.distribute;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import lombok.Data;
import lombok.ToString;

/**
 * Description:下发任务详情
 */
@Data
@ToString
public class DistributeTaskResultDetail {

    /**
     * 组织id
     */
    @FieldDoc(
            description = "组织机构id",
            name = "orgId",
            requiredness = Requiredness.REQUIRED,
            example = "23423"
    )
    public Integer orgId;

    /**
     * 门店id
     */
    @FieldDoc(
            description = "门店id",
            name = "poiId",
            requiredness = Requiredness.REQUIRED,
            example = "2342354"
    )
    public Integer poiId;
    /**
     * 是否成功
     */
    @FieldDoc(
            description = "是否成功",
            example = "true"
    )
    public Boolean success;

    /**
     * 错误码
     */
    @FieldDoc(
            description = "错误码",
            example = "10002"
    )
    public Integer errorCode;

    /**
     * 错误信息
     */
    @FieldDoc(
            description = "错误信息",
            example = "参数异常"
    )
    public String errorMsg;
    /**
     * 完成时间
     */
    @FieldDoc(
            description = "结束时间",
            example = "2342354"
    )
    public Long finishedTime;

}
