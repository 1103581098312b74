/*
 * Defines integer codes for whether a business feature is enabled, 1 for on and 2 for off, with
 * @Display labels and a @TypeDoc entry describing the class.
 */
package com.sankuai.sjst.rms.kds.facade.enums;

import com.dianping.orderdish.code.Code;
import com.dianping.orderdish.code.Display;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

/**
 * 业务开通状态
 */
@TypeDoc(
        name = "BizStatusCode",
        description = "渠道类型",
        category = TypeCategory.CLASS
)
public class BizStatusCode extends Code {

    @Display(value = "开通")
    public static final int ON = 1;

    @Display(value = "未开通")
    public static final int OFF = 2;




}
