package com.sankuai.rmsoperation.log.thrift.template.system.discount;

import com.facebook.swift.codec.ThriftStruct;
import com.sankuai.rmsoperation.log.thrift.template.base.BaseTemplate;
import com.sankuai.rmsoperation.log.thrift.template.common.OutputFiled;
import com.sankuai.rmsoperation.log.thrift.template.common.OutputFiledTpl;
import com.sankuai.rmsoperation.log.thrift.template.common.Type;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 关联关系变动日志
 *
 */
@ThriftStruct
@Data
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
public class SharedRelationChangedLog extends BaseTemplate {

    /**
     * 操作类型
     */
    @OutputFiled(@OutputFiledTpl(index = 1, tplKey = "system"))
    private String actionType;

    /**
     * 关联组
     */
    @OutputFiled(@OutputFiledTpl(index = 2, tplKey = "system", suffix = "：\n"))
    private String relationGroupName;

    /**
     * 关联关系变动日志
     */
    @OutputFiled(@OutputFiledTpl(index = 2, separator = "；\n", tplKey = "system", type = Type.list))
    private List<RelationChangedTemplate> items;


}
