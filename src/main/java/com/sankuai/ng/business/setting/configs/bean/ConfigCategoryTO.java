/*
 * Describes one Thrift-serializable config category: its id, display name, sort order and parent
 * id, which links it to another category's categoryId to form a tree. Lombok @Data generates its
 * accessors.
 */
package com.sankuai.ng.business.setting.configs.bean;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.ng.common.annotation.Keep;

import lombok.Data;

/**
 * 
 * 收银配置分类
 * 
 *
 */
@ThriftStruct
@TypeDoc(
        description = "收银配置分类"
)
@Keep
@Data
public class ConfigCategoryTO {

    /**
     * 分类id
     */
    @FieldDoc(
            description = "分类id"
    )
    @ThriftField(1)
    public long categoryId;

    /**
     * 分类展示名称
     */
    @FieldDoc(
            description = "分类展示名称"
    )
    @ThriftField(2)
    public String display;

    /**
     * 排序编号
     */
    @FieldDoc(
            description = "排序编号"
    )
    @ThriftField(3)
    public int sortNum;

    /**
     * 父分类id
     */
    @FieldDoc(
            description = "父分类id"
    )
    @ThriftField(4)
    public long parentId;

    /**
     * Marks a category with no child categories. Thrift ids go 1–4 then 6, so ids must stay as
     * declared for the serialized form to match.
     */
    @FieldDoc(
            description = "是否是叶子节点"
    )
    @ThriftField(6)
    public boolean leaf;
}
