package com.sankuai.sjst.rms.ls.app.config.model;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.util.List;

import lombok.Data;

/**
 * 备份配置请求参数
 */
@TypeDoc(
        category = TypeCategory.CLASS,
        description = "备份配置请求参数",
        name = "AppConfigBakCtx"
)@Data
public class AppConfigBakCtx {

    /**
     * 设备ID
     */
    @FieldDoc(
            description = "设备id", name = "deviceId", requiredness = Requiredness.REQUIRED
    )
    private Integer deviceId;
    /**
     * 应用类型
     */
    @FieldDoc(
            description = "应用类型", name = "appCode", requiredness = Requiredness.REQUIRED
    )
    private Integer appCode;
    /**
     * 应用版本名称
     */
    @FieldDoc(
            description = "应用版本名称", name = "appVersionName", requiredness = Requiredness.REQUIRED
    )
    private String appVersionName;

    /**
     * 应用版本号
     */
    @FieldDoc(
            description = "应用版本", name = "appVersionCode", requiredness = Requiredness.REQUIRED
    )
    private Integer appVersionCode;

    /**
     * 备份数据
     */
    @FieldDoc(
            description = "备份配置项数据", name = "appConfigBakDatas", requiredness = Requiredness.REQUIRED
    )
    private List<AppConfigBakData> appConfigBakDatas;

    /**
     * 是否是全量备份
     */
    @FieldDoc(
            description = "是否是全量备份 true:全量  false:部分", name = "isFullBak", requiredness = Requiredness.REQUIRED
    )
    private Boolean isFullBak = false;

    /**
     * 是否是通过恢复原主收银配置触发的备份
     */
    @FieldDoc(
            description = "是否是通过恢复原主收银配置触发的备份", name = "isRestorePrevious", requiredness = Requiredness.OPTIONAL
    )
    private Boolean isRestorePrevious = false;
}
