/*
 * Identifies a backed-up configuration item by module and item key alone, as a Lombok @Data object
 * whose generated equals and hashCode compare only these two fields.
 */
package com.sankuai.sjst.rms.ls.app.config.model;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.Data;

/**
 * 备份配置项 key
 */
@Data
@TypeDoc(
        name = "AppConfigBakItemKey",
        description = "备份配置项信息",
        category = TypeCategory.CLASS)
public class AppConfigBakItemKey {

    /**
     * Both fields are marked required only for the documentation annotations, and nothing here
     * checks that at runtime.
     */
    @FieldDoc(name = "module",
              description = "模块",
              requiredness = Requiredness.REQUIRED)
    private String module;

    @FieldDoc(name = "configItemKey",
              description = "配置项key",
              requiredness = Requiredness.REQUIRED)
    private String configItemKey;
}
