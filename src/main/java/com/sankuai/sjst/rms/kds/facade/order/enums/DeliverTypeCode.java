/*
 * Holds delivery-mode codes as int constants carrying FieldDoc descriptions; codes 1 to 5 are
 * consecutive and 99 stands for any other mode.
 */
package com.sankuai.sjst.rms.kds.facade.order.enums;

import com.meituan.servicecatalog.api.annotations.FieldDoc;

/**
 * @Description 派送方式 数据类型相关的code常量类
 */
public class DeliverTypeCode {

    /**
     * A static final int initialised with a literal is a compile-time constant, so callers inline
     * its value when compiled.
     */
    @FieldDoc(description = "堂食", name = "FOR_HERE")
    public static final int FOR_HERE = 1;

    @FieldDoc(description = "外带", name = "TO_GO")
    public static final int TO_GO = 2;

    @FieldDoc(description = "外卖", name = "DELIVERY")
    public static final int DELIVERY = 3;

    @FieldDoc(description = "自取", name = "PICKUP")
    public static final int PICKUP = 4;

    @FieldDoc(description = "部分外带", name = "PART_TO_GO")
    public static final int PART_TO_GO = 5;

    @FieldDoc(description = "其他", name = "OTHER")
    public static final int OTHER = 99;

}
