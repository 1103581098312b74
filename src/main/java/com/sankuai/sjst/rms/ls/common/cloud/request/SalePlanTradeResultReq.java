/*
 * Reports one comparison between the old and new execution paths, carrying both results, a unique
 * diff identifier and the diff scene.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import com.meituan.servicecatalog.api.annotations.FieldDoc;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 新旧链路结果对比请求
 **/
@Data
@NoArgsConstructor
public class SalePlanTradeResultReq {
    @FieldDoc(
            description = "diff唯一表征"
    )
    String diffUuid;
    @FieldDoc(
            description = "老链路执行结果"
    )
    String oldResult;
    @FieldDoc(
            description = "新链路执行结果"
    )
    String newResult;
    @FieldDoc(
            description = "DIFF场景"
    )
    String scene;
}
