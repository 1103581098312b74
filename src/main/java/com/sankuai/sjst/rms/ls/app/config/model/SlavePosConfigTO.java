/*
 * Carries a configuration payload as a single string together with its version number for the
 * secondary POS. Lombok generates the accessors, equality and toString; both fields are documented
 * as required, but nothing in the class checks them.
 */
package com.sankuai.sjst.rms.ls.app.config.model;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.Data;

@TypeDoc(category = TypeCategory.CLASS, name = "SlavePosConfigTO", description = "副pos配置设置")
@Data
public class SlavePosConfigTO {

    @FieldDoc(name = "version", description = "配置版本", requiredness = Requiredness.REQUIRED)
    private Long version;

    @FieldDoc(name = "config", description = "配置数据", requiredness = Requiredness.REQUIRED)
    private String config;
}
