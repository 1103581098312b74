/*
 * Describes a deletion of an export record, extending BaseTemplate with operator and
 * applicationContent. Both fields are tagged under the "web" template key with Type.none. Unlike
 * the payment records it has no list field.
 */
package com.sankuai.rmsoperation.log.thrift.template.system;

import com.facebook.swift.codec.ThriftStruct;
import com.sankuai.rmsoperation.log.thrift.template.base.BaseTemplate;
import com.sankuai.rmsoperation.log.thrift.template.common.OutputFiled;
import com.sankuai.rmsoperation.log.thrift.template.common.OutputFiledTpl;
import com.sankuai.rmsoperation.log.thrift.template.common.Type;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * With callSuper = true, Lombok's equals and hashCode also call BaseTemplate's versions, so
 * instances with equal operator and content but different inherited fields compare unequal. The
 * all-args constructor still takes only (operator, applicationContent).
 */
@ThriftStruct
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
@Data
public class ReportCenterDeleteTemplate extends BaseTemplate {

    @OutputFiled({
            @OutputFiledTpl(
                    index = 1,
                    prefix = "",
                    suffix = "",
                    tplKey = "web",
                    type = Type.none
            )
    })
    private String operator;

    /**
     * The prefix "删除了" reads "deleted" and the suffix "导出记录" reads "export record". The operator
     * field at index 1 has an empty prefix and suffix.
     */
    @OutputFiled({
            @OutputFiledTpl(
                    index = 2,
                    prefix = "删除了",
                    suffix = "导出记录",
                    tplKey = "web",
                    type = Type.none
            )
    })
    private String applicationContent;
}
