package com.sankuai.sjst.rms.ls.app.config.model;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import lombok.Data;

/**
 * 备份内容
 */
@TypeDoc(
        category = TypeCategory.CLASS,
        description = "备份配置项备份内容",
        name = "AppConfigBakData"
)
@Data
public class AppConfigBakData {

    /**
     * 所属模块
     */
    @FieldDoc(
            description = "模块", name = "module", requiredness = Requiredness.REQUIRED
    )
    private String module;
    /**
     * 模块名称
     */
    @FieldDoc(
            description = "模块名称", name = "moduleName", requiredness = Requiredness.REQUIRED
    )
    private String moduleName;

    /**
     * 配置项key
     */
    @FieldDoc(
            description = "配置项key", name = "configItemKey", requiredness = Requiredness.REQUIRED
    )
    private String configItemKey;

    /**
     * 配置项名称
     */
    @FieldDoc(
            description = "配置项名称", name = "configItemName", requiredness = Requiredness.REQUIRED
    )
    private String configItemName;
    /**
     * 配置数据
     */
    @FieldDoc(
            description = "配置数据", name = "configItemData", requiredness = Requiredness.REQUIRED
    )
    private String configItemData;

    /**
     * 是否限定该配置主收银恢复
     * true限定，false不限定
     * 默认false
     */
    @FieldDoc(
            description = "是否限定该配置主收银恢复 true:限定 false:不限定", name = "limitMasterPosRestore", requiredness = Requiredness.REQUIRED
    )
    private boolean limitMasterPosRestore = false;
}
