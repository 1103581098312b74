/*
 * Holds a printer's basic information: id, physical address with a display form, name,
 * communication mode and status. Lombok supplies accessors, a builder and both constructors, so
 * instances can be built either way.
 */
package com.sankuai.sjst.rms.ls.preparation.dto;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@TypeDoc(name = "PrinterInfoDTO", description = "打印机基本信息", category = TypeCategory.CLASS)
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class PrinterInfoDTO {

    /**
     * Primitive long, so an id left out when adding a printer stays 0 through either constructor
     * path.
     */
    @FieldDoc(name = "id", type = Integer.class, description = "id。添加打印机参数，可以不传。")
    private long id;

    @FieldDoc(name = "puid", type = String.class, description = "物理地址")
    private String puid;

    @FieldDoc(name = "name", type = String.class, description = "名字")
    private String name;

    /**
     * Codes are 1 network, 2 USB, 3 built-in and 4 driver. An unset value stays 0, which is none
     * of these.
     */
    @FieldDoc(name = "comm", type = Integer.class, description = "通讯方式：1网口，2USB，3内置，4驱动")
    private int comm;

    @FieldDoc(name = "puidDisplay", type = String.class, description = "打印机显示的物理地址")
    private String puidDisplay;

    @FieldDoc(name = "started", type = Integer.class, description = "打印机状态")
    private int started;

}
