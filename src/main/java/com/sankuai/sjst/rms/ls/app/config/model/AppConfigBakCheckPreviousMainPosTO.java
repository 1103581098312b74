/*
 * Reports whether the earlier main cashier's backed-up configuration should be restored, holding
 * an optional version code, a need-restore flag and a flag for compatibility between the current
 * and backed-up versions. All three fields are boxed, so any may be null if unset. Because
 * isCompatible is a Boolean wrapper, Lombok names its accessors getIsCompatible and
 * setIsCompatible.
 */
package com.sankuai.sjst.rms.ls.app.config.model;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import lombok.Data;

@TypeDoc(
        category = TypeCategory.CLASS,
        description = "备份配置恢复原主收银配置检查结果",
        name = "AppConfigBakCheckPreviousMainPosTO"
)
@Data
public class AppConfigBakCheckPreviousMainPosTO {
    /**
     * 版本
     */
    @FieldDoc(
            description = "版本", name = "versionCode", requiredness = Requiredness.OPTIONAL
    )
    private Integer versionCode;

    /**
     * 是否需要恢复
     */
    @FieldDoc(
            description = "需要恢复", name = "needRestore", requiredness = Requiredness.OPTIONAL
    )
    private Boolean needRestore;

    /**
     * 兼容性检查是否通过
     */
    @FieldDoc(
            description = "当前版本与配置备份版本是否兼容", name = "isCompatible", requiredness = Requiredness.OPTIONAL
    )
    private Boolean isCompatible;
}
