/*
 * Carries a printer's basic details: id, physical address and its display form, name,
 * communication mode and status, as a serializable Lombok value object built with a builder or
 * either constructor.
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

@TypeDoc(category = TypeCategory.CLASS, description = "打印机基本信息",
        name = "PinterBindTO")
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class PrinterInfoTO implements Serializable {

    /**
     * This can be left out when adding a printer, and as a primitive long it then stays 0.
     */
    @FieldDoc(description = "id。添加打印机参数，可以不传。",
            name = "id", type = Integer.class)
    private long id;

    @FieldDoc(description = "物理地址",
            name = "puid", type = String.class)
    private String puid;

    @FieldDoc(description = "名字",
            name = "name", type = String.class)
    private String name;

    /**
     * Values 1 to 4 mean network port, USB, built-in and driver; other values are not rejected.
     */
    @FieldDoc(description = "通讯方式：1网口，2USB，3内置，4驱动",
            name = "comm", type = Integer.class)
    private int comm;

    @FieldDoc(description = "打印机显示的物理地址",
            name = "puidDisplay", type = String.class)
    private String puidDisplay;

    @FieldDoc(description = "打印机状态",
            name = "started", type = Integer.class)
    private int started;

}
