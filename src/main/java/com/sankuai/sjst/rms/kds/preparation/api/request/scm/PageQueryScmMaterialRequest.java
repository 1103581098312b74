/*
 * Describes a paged search for supply-chain goods by keyword and category IDs, sent as a Thrift
 * struct whose field numbers identify each member on the wire. Lombok adds accessors, equals,
 * hashCode and toString, and equals ignores superclass state.
 */
package com.sankuai.sjst.rms.kds.preparation.api.request.scm;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

/**
 * 供应链物品入参
 *
 */
@ThriftStruct
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
@Data
public class PageQueryScmMaterialRequest{

    @FieldDoc(description = "供应链物品关键词")
    @ThriftField(value = 1)
    public String keyWords;

    @FieldDoc(description = "供应链物品分类id列表")
    @ThriftField(value = 2)
    public List<String> categoryIds;

    @FieldDoc(description = "当前页数")
    @ThriftField(value = 3)
    public Integer pageNo;

    @FieldDoc(description = "分页大小")
    @ThriftField(value = 4)
    public Integer pageSize;

    /**
     * Coded as 1 or 2 rather than a boolean; per its description, 2 requests all data instead of
     * one page set by pageNo and pageSize.
     */
    @FieldDoc(description = "是否查询所有数据： 1 -否，2-是")
    @ThriftField(value = 5)
    public Integer queryAll;

}
