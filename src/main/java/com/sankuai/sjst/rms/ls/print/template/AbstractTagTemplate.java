/*
 * Base for tag print templates: it adds store name, target printer id and copy count to
 * BaseTemplate's fields, and @Data by default leaves superclass fields out of equals and hashCode.
 */
package com.sankuai.sjst.rms.ls.print.template;

import com.meituan.servicecatalog.api.annotations.FieldDoc;

import lombok.Data;

/**
 * Description: 标签打印模板基类
 */
@Data
public abstract class AbstractTagTemplate extends BaseTemplate implements Template{

    /**
     * Keep fixed so previously serialized tag templates still deserialize.
     */
    private static final long serialVersionUID = -4427439101563218627L;

    /**
     * 门店名称
     */
    @FieldDoc(description = "门店名称")
    private String poiName;

    /**
     * 打印机id
     */
    @FieldDoc(description = "打印机id")
    private Long printerId;

    /**
     * 打印份数
     */
    @FieldDoc(description = "打印份数")
    private Integer num;

}
