/*
 * Pairs one config's registration with its rules and the categories it belongs to, and Lombok
 * @Data generates accessors. StatusControlValues matches on config.configKey, reads configRules,
 * and skips records whose categoryInfo is null.
 */
package com.sankuai.ng.business.setting.configs.bean;

import com.facebook.swift.codec.ThriftField;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.ng.common.annotation.Keep;

import java.util.List;

import lombok.Data;

/**
 *
 * 配置项配置信息
 *
 */
@TypeDoc(
        description = "配置项与配置规则信息"
)
@Keep
@Data
public class ConfigAndRuleInfoTO {
    @FieldDoc(
            description = "配置注册信息"
    )
    public ConfigRegisterTO config;

    @FieldDoc(
            description = "配置项规则"
    )
    @ThriftField(2)
    public List<ConfigRuleTO> configRules;

    @FieldDoc(
            description = "配置所属分类信息"
    )
    @ThriftField(3)
    public ConfigCategoryTO categoryInfo;

    @FieldDoc(
            description = "配置所属分组的分类信息"
    )
    @ThriftField(4)
    public ConfigCategoryTO groupCategoryInfo;
}
