package com.sankuai.sjst.rms.saleplan.core.manage.model.resp;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.saleplan.core.manage.model.OperateFailItemTO;
import lombok.Data;

import java.util.List;

/**
 * 取消销售计划出参数
 */
@ThriftStruct
@TypeDoc(description = "取消销售规则出参")
@Data
public class CancelSalePlanResp extends RespBase {


    /**
     * 操作失败项集合
     */
    @ThriftField(1)
    @FieldDoc(description = "操作失败项集合")
    private List<OperateFailItemTO> operateFailItemTOS;


}
