/*
 * Describes the person who performed an operation and sits inside an operation record. Lombok
 * generates accessors, equals/hashCode, a builder and constructors.
 */
package com.sankuai.sjst.rms.ls.operation.model.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 操作人信息
 *
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class OperatorInfoTO {
    @FieldDoc(name = "operatorId", description = "操作人id,如果是C端用户,可填其openId等")
    public String operatorId;

    /**
     * Defaults to 0 when not set, which matches neither listed type.
     */
    @FieldDoc(name = "operatorType", description = "操作人类型,1:B端 2:C端")
    public int operatorType;

    @FieldDoc(name = "operatorName", description = "操作人名称")
    public String operatorName;

    @FieldDoc(name = "operatorDesc", description = "操作人信息描述,如:服务员, 微信名称等，搭配operatorName使用,服务员小张等")
    public String operatorDesc;
}
