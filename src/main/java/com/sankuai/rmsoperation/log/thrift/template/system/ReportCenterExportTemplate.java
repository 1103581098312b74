/*
 * Thrift struct for a report-export log entry, holding the operator and the submitted content;
 * Lombok adds accessors, both constructors and equals/hashCode that include the BaseTemplate
 * fields.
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
 * <p>
 * 报表导出
 * <p>
 **/
@ThriftStruct
@Data
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class ReportCenterExportTemplate extends BaseTemplate {


    @OutputFiled(@OutputFiledTpl(index = 1, prefix = "", suffix = "", tplKey = "web", type = Type.none))
    private String operator;

    /**
     * Index 2 orders this after the operator; the prefix and suffix read "submitted" and "export
     * task", both under the "web" template key.
     */
    @OutputFiled(@OutputFiledTpl(index = 2, prefix = "提交了", suffix = "导出任务", tplKey = "web", type = Type.none))
    private String applicationContent;



}
