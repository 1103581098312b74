/*
 * Describes one backup of app configuration. It records the device, app type and app version that
 * produced it, the backup's id and name, and the list of items it holds. Lombok @Data generates
 * accessors, equals, hashCode and toString over all seven fields.
 */
package com.sankuai.sjst.rms.ls.app.config.model;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.Data;

import java.util.List;

/**
 * 备份配置版本及数据
 */
@Data
@TypeDoc(
        name = "AppConfigBakVersion",
        description = "备份配置版本及数据",
        category = TypeCategory.CLASS)
public class AppConfigBakVersion {

    /**
     * The numeric fields are boxed Integers, so an absent value is null rather than zero.
     */
    @FieldDoc(name = "deviceId",
              description = "设备id",
              requiredness = Requiredness.REQUIRED)
    private Integer deviceId;

    @FieldDoc(name = "appCode",
              description = "应用类型",
              requiredness = Requiredness.REQUIRED)
    private Integer appCode;

    @FieldDoc(name = "appCode",
              description = "应用版本",
              requiredness = Requiredness.REQUIRED)
    private Integer appVersionCode;

    @FieldDoc(name = "appVersionName",
              description = "应用版本名称",
              requiredness = Requiredness.REQUIRED)
    private String appVersionName;

    @FieldDoc(name = "backupId",
              description = "备份id",
              requiredness = Requiredness.REQUIRED)
    private String backupId;

    @FieldDoc(name = "backupName",
              description = "备份名称",
              requiredness = Requiredness.REQUIRED)
    private String backupName;

    /**
     * Holds full AppConfigBakItem entries, including display names and the master-POS restore
     * flag, not just item keys. With no initializer, the list is null until it is set.
     */
    @FieldDoc(name = "appConfigBakItemKeys",
              description = "待恢复的配置项",
              requiredness = Requiredness.REQUIRED)
    private List<AppConfigBakItem> appConfigBakItems;

}
