package com.sankuai.ng.business.setting.configs.bean;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import lombok.Data;

/**
 * 配置项
 * 
 *
 */
@ThriftStruct
@TypeDoc(
        description = "配置项"
)
@Data
public class ConfigItemTO {
    /**
     * 配置项id
     */
    @ThriftField(1)
    @FieldDoc(
            description = "配置项id"
    )
    public long configItemId;
    /**
     * 配置项名
     */
    @ThriftField(2)
    @FieldDoc(
            description = "配置项名称"
    )
    public String name;
    /**
     * 配置项标识
     */
    @ThriftField(3)
    @FieldDoc(
            description = "配置项标识"
    )
    public String itemKey;
    /**
     * 配置_标识
     */
    @ThriftField(4)
    @FieldDoc(
            description = "配置标识"
    )
    public String configKey;
    /**
     * 配置项类型
     */
    @ThriftField(5)
    @FieldDoc(
            description = "配置项类型"
    )
    public String itemType;
    /**
     * 配置项输入数据类型
     */
    @ThriftField(6)
    @FieldDoc(
            description = "配置项输入数据类型"
    )
    public String itemInputType;
    /**
     * 选项分组名
     */
    @ThriftField(7)
    @FieldDoc(
            description = "选项分组名"
    )
    public String optionGroup;
    /**
     * 描述
     */
    @ThriftField(9)
    @FieldDoc(
            description = "配置项描述"
    )
    public String description;
    /**
     * 最低pos版本
     */
    @ThriftField(10)
    @FieldDoc(
            description = "配置生效的最低pos版本"
    )
    public String minVersion;
    /**
     * 最高pos版本
     */
    @ThriftField(11)
    @FieldDoc(
            description = "配置生效的最高pos版本"
    )
    public String maxVersion;
    /**
     * 配置注册表id
     */
    @ThriftField(12)
    @FieldDoc(
            description = "配置注册表id"
    )
    public long configRegisterId;
    /**
     * 提示
     */
    @ThriftField(13)
    @FieldDoc(
            description = "提示"
    )
    public String hint;
}
