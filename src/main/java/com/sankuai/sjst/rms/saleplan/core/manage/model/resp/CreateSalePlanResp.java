package com.sankuai.sjst.rms.saleplan.core.manage.model.resp;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.saleplan.core.manage.model.OperateFailItemTO;
import lombok.Data;

import java.util.List;

/**
 * 创建销售计划出参
 */
@Data
@ThriftStruct
@TypeDoc(description = "设置销售规则出参")
public class CreateSalePlanResp extends RespBase {



    /**
     * 失败货品的列表
     */
    @ThriftField(1)
    @FieldDoc(description = "操作失败列表")
    private List<OperateFailItemTO> operateFailItemTOS;



}
