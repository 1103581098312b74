/*
 * Registration record of one configuration: its id, key, name, the pos version range it applies
 * to, a pre-check flag and its items. It has no Lombok @Data, so its public fields are read
 * directly.
 */
package com.sankuai.ng.business.setting.configs.bean;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.ng.common.annotation.Keep;

import java.util.List;

/**
 *
 * 配置信息对象
 *
 */
@TypeDoc(
        description = "配置注册信息"
)
@Keep
public class ConfigRegisterTO {
    @FieldDoc(
            description = "配置注册id"
    )
    public long configRegisterId;
    /**
     * StatusControlValues compares this key with the requested one.
     */
    @FieldDoc(
            description = "配置标识key"
    )
    public String configKey;
    @FieldDoc(
            description = "配置注册名称"
    )
    public String name;
    /**
     * Both version bounds are kept as strings, and nothing here compares them.
     */
    @FieldDoc(
            description = "配置生效的最低pos版本"
    )
    public String minVersion;
    @FieldDoc(
            description = "配置生效的最高pos版本"
    )
    public String maxVersion;
    @FieldDoc(
            description = "配置是否需要预校验"
    )
    public boolean needPreCheck;
    @FieldDoc(
            description = "配置项信息"
    )
    public List<ConfigItemTO> configItems;
}
