/*
 * Describes one backed-up configuration item: the module and item key that identify it, their
 * display names, and a restore flag. Lombok @Data generates accessors, equals, hashCode and
 * toString from all five fields.
 */
package com.sankuai.sjst.rms.ls.app.config.model;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.Data;

/**
 * 备份配置项 value object
 */
@Data
@TypeDoc(
        name = "AppConfigBakItemKey",
        description = "备份配置项信息",
        category = TypeCategory.CLASS)
public class AppConfigBakItem {

    /**
     * module and configItemKey together name the item, but the generated equals and hashCode
     * compare all five fields. Two items with the same key and different display names or flag
     * values are therefore unequal.
     */
    @FieldDoc(name = "module",
              description = "模块",
              requiredness = Requiredness.REQUIRED)
    private String module;

    @FieldDoc(name = "moduleName",
              description = "模块名称",
              requiredness = Requiredness.REQUIRED)
    private String moduleName;

    @FieldDoc(name = "configItemKey",
              description = "配置项key",
              requiredness = Requiredness.REQUIRED)
    private String configItemKey;

    @FieldDoc(name = "configItemName",
              description = "配置项名称",
              requiredness = Requiredness.REQUIRED)
    private String configItemName;

    /**
     * 限定主pos才能进行恢复操作
     */
    @FieldDoc(name = "limitMasterPosRestore", description = "限定主pos才能进行恢复操作", requiredness = Requiredness.REQUIRED)
    private boolean limitMasterPosRestore = false;
}
