package com.sankuai.rmsoperation.log.thrift.template.system.discount;

import com.facebook.swift.codec.ThriftStruct;
import com.sankuai.rmsoperation.log.thrift.template.common.OutputFiled;
import com.sankuai.rmsoperation.log.thrift.template.common.OutputFiledTpl;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 关联关系变动日志
 *
 */
@ThriftStruct
@Data
@AllArgsConstructor
@NoArgsConstructor
public class RelationChangedTemplate {

    /**
     * 实体名称 如：活动：活动一
     */
    @OutputFiled(@OutputFiledTpl(index = 1, tplKey = "system", suffix = "，"))
    private String entityName;

    /**
     * 修改前的内容
     */
    @OutputFiled(@OutputFiledTpl(index = 2, tplKey = "system", suffix = "改为"))
    private String beforeValue;

    /**
     * 修改后的内容
     */
    @OutputFiled(@OutputFiledTpl(index = 3, tplKey = "system"))
    private String afterValue;
}
