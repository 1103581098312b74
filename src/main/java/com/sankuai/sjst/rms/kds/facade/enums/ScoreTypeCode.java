/*
 * Integer codes for the scope an integrating party covers: 1 for all tenants, 2 for specified
 * tenants. Each carries a @Display label, and @TypeDoc describes the class.
 */
package com.sankuai.sjst.rms.kds.facade.enums;

import com.dianping.orderdish.code.Code;
import com.dianping.orderdish.code.Display;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

/**
 * 接入方接入范围类型
 */
@TypeDoc(
        name = "ScoreTypeCode",
        description = "接入方接入范围类型",
        category = TypeCategory.CLASS
)
public class ScoreTypeCode extends Code {

    @Display(value = "全租户")
    public static final int ALL = 1;

    @Display(value = "指定租户")
    public static final int SPECIFIC = 2;


}
