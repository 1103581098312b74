/*
 * Carries the parameters for restoring one backed-up configuration item. These are which item
 * (module and key), the data to restore, and the device, app type and app version it is restored
 * for. Lombok @Data gives it a no-argument constructor and setters, so callers fill it in field by
 * field.
 */
package com.sankuai.sjst.rms.ls.app.config.model;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.Data;

/**
 * 应用配置备份恢复ctx
 */
@Data
@TypeDoc(
        name = "AppConfigBakRestoreCtx",
        description = "备份恢复配置请求参数",
        category = TypeCategory.CLASS)
public class AppConfigBakRestoreCtx {

    @FieldDoc(name = "module",
              description = "模块",
              requiredness = Requiredness.REQUIRED)
    private String module;

    @FieldDoc(name = "configItemKey",
              description = "配置项key",
              requiredness = Requiredness.REQUIRED)
    private String configItemKey;


    /**
     * configItemData is a plain String, and any structure inside it is interpreted outside this
     * class.
     */
    @FieldDoc(name = "configItemData",
              description = "配置数据",
              requiredness = Requiredness.REQUIRED)
    private String configItemData;

    /**
     * deviceId, appCode and appVersionCode are boxed Integers, so an unset value stays null rather
     * than zero.
     */
    @FieldDoc(name = "deviceId",
              description = "设备id",
              requiredness = Requiredness.REQUIRED)
    private Integer deviceId;

    @FieldDoc(name = "appCode",
              description = "应用类型",
              requiredness = Requiredness.REQUIRED)
    private Integer appCode;

    @FieldDoc(name = "appVersionCode",
              description = "应用版本",
              requiredness = Requiredness.REQUIRED)
    private Integer appVersionCode;

}
