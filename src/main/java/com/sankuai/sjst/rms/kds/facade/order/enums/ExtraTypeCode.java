/*
 * Defines add-on type codes as FieldDoc-annotated int constants: taste, extra ingredient,
 * preparation and box take 1 to 4, and 99 covers anything else.
 */
package com.sankuai.sjst.rms.kds.facade.order.enums;

import com.meituan.servicecatalog.api.annotations.FieldDoc;

/**
 * @Description 附加费类型的code常量类
 */
public class ExtraTypeCode {

    @FieldDoc(description = "口味", name = "taste")
    public static final int TASTE = 1;

    @FieldDoc(description = "加料", name = "charge")
    public static final int CHARGE = 2;

    @FieldDoc(description = "做法", name = "practice")
    public static final int PRACTICE = 3;

    @FieldDoc(description = "餐盒", name = "box")
    public static final int BOX = 4;

    /**
     * Same value as DeliverTypeCode.OTHER, but the two sets of codes are separate and not
     * comparable.
     */
    @FieldDoc(description = "其他", name = "OTHER")
    public static final int OTHER = 99;
}
