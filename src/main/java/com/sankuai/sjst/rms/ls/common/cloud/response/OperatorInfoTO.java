package com.sankuai.sjst.rms.ls.common.cloud.response;

import com.meituan.servicecatalog.api.annotations.FieldDoc;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 订单操作人
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class OperatorInfoTO {

    /**
     * 操作人id,如果是C端用户,可填其openId等
     */
    @FieldDoc(
            name = "operatorId",
            description = "操作人id,如果是C端用户,可填其openId等"
    )
    private String operatorId;

    /**
     * 操作人类型,1:B端 2:C端
     */
    @FieldDoc(
            name = "operatorType",
            description = "操作人类型,1:B端 2:C端"
    )
    private int operatorType;

    /**
     * 操作人名称
     */
    @FieldDoc(
            name = "operatorName",
            description = "操作人名称"
    )
    private String operatorName;

    /**
     * 操作人信息描述,如:服务员, 微信名称等，搭配operatorName使用,服务员小张等
     */
    @FieldDoc(
            name = "operatorDesc",
            description = "操作人信息描述,如:服务员, 微信名称等，搭配operatorName使用,服务员小张等"
    )
    private String operatorDesc;
}
