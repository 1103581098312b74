package com.sankuai.sjst.rms.saleplan.core.manage.model;

import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.Data;

/**
 * 外卖菜品信息的DTO
 */

@ThriftStruct
@TypeDoc(description = "外卖菜品信息DTO")
@Data
public class SalePlanTO {
}
