/*
 * Pairs one network printer's details with its KDS binding state and three flags: takeaway orders,
 * in-store orders, and whether table areas are configured.
 */
package com.sankuai.sjst.rms.ls.kds.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@TypeDoc(
        name = "PinterBindTO",
        description = "kds获取所有网口打印机列表",
        category = TypeCategory.CLASS
)
public class PinterBindTO implements Serializable {

    @FieldDoc(description = "打印机基本信息", name = "printer", type = PrinterInfoTO.class)
    private PrinterInfoTO printer;

    /**
     * Primitive booleans default to false, so any flag skipped by the builder or the no-args
     * constructor stays off.
     */
    @FieldDoc(description = "是否绑定", name = "bind", type = Boolean.class)
    private boolean bind;

    @FieldDoc(description = "外卖开关", name = "waiMaiSwitch", type = Boolean.class)
    private boolean waiMaiSwitch;

    @FieldDoc(description = "店内订单开关", name = "inStoreSwitch", type = Boolean.class)
    private boolean inStoreSwitch;

    /**
     * Like the other flags, it is read through an is-prefixed getter such as isAreaConfigured().
     */
    @FieldDoc(description = "桌台区域的配置状态", name = "areaConfigured", type = Boolean.class)
    private boolean areaConfigured;
}
