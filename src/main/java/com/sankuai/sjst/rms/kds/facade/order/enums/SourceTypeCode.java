/*
 * Defines order-source codes as bare int constants documented for the service catalog. There is no
 * lookup method, so callers compare raw ints. The values 1 to 4 and 99 are the same as the POS,
 * ELE_ME, MEI_TUAN, ORDER_DISH and OTHER codes of KdsSourceTypeEnum, which also defines codes this
 * class lacks.
 */
package com.sankuai.sjst.rms.kds.facade.order.enums;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

@TypeDoc(
        description = "订单来源类型",
        category = TypeCategory.CLASS,
        name =  "SourceTypeCode")
public class SourceTypeCode {


    /**
     * pos点单
     */
    @FieldDoc(description = "收银", name = "POS")
    public static final int POS = 1;
    /**
     * 外卖
     */
    @FieldDoc(description = "饿了么外卖", name = "ELEME")
    public static final int ELEME = 2;

    @FieldDoc(description = "美团外卖", name = "MEITAUN")
    public static final int MEITAUN = 3;
    /**
     * 扫码点餐单
     */
    @FieldDoc(description = "扫码点餐", name = "MOBILE")
    public static final int MOBILE = 4;

    @FieldDoc(description = "其他", name = "OTHER")
    public static final int OTHER = 99;

}
