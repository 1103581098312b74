/*
 * Carries a request to write one configuration item: its module and key, the new data, whether to
 * keep a backup, and which devices to notify. It is a Lombok @Data object with generated
 * accessors.
 */
package com.sankuai.sjst.rms.ls.app.config.model;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.Data;

import java.util.List;

/**
 * 配置参数
 */
@Data
@TypeDoc(
        name = "AppConfigTO",
        description = "配置请求参数",
        category = TypeCategory.CLASS)
public class AppConfigTO {
    @FieldDoc(name = "module",
              description = "模块",
              requiredness = Requiredness.REQUIRED)
    private String module;

    @FieldDoc(name = "configItemKey",
              description = "配置项key",
              requiredness = Requiredness.REQUIRED)
    private String configItemKey;

    @FieldDoc(name = "configItemData",
              description = "配置数据",
              requiredness = Requiredness.REQUIRED)
    private String configItemData;

    /**
     * needBak is a boxed Boolean, so it can be null as well as true or false.
     */
    @FieldDoc(name = "needBak",
              description = "是否需要备份",
              requiredness = Requiredness.REQUIRED)
    private Boolean needBak;

    /**
     * targetDevices is the only field marked optional, and it may be left null.
     */
    @FieldDoc(name = "targetDevices",
              description = "需要通知的端",
              requiredness = Requiredness.OPTIONAL)
    private List<Integer> targetDevices;

}
