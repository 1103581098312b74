/*
 * Filters supply-chain goods for a query tied to an estimate plan, narrowing by keyword, category,
 * goods type, rule and time period, and carries the main POS version. It is a Thrift struct: each
 * field's number identifies it on the wire, so renumbering breaks compatibility with peers. Lombok
 * generates accessors and value methods.
 */
package com.sankuai.sjst.rms.kds.preparation.api.request.scm;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.sankuai.sjst.rms.kds.preparation.api.enums.estimate.MaterialTypeEnum;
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
public class QueryScmMaterialForLsRequest{

    @FieldDoc(description = "供应链物品关键词")
    @ThriftField(value = 1)
    public String keyWords;

    @FieldDoc(description = "供应链物品分类id列表")
    @ThriftField(value = 2)
    public List<String> categoryIds;

    @FieldDoc(description = "物品类型:1-菜品，2 - 物料", type = MaterialTypeEnum.class)
    @ThriftField(value = 3)
    public Integer materialType;

    @FieldDoc(description = "规则ID", type = MaterialTypeEnum.class)
    @ThriftField(value = 4)
    public Long ruleId;

    /**
     * Follows periodId: 2 when no period is given and 1 otherwise, and it may be left empty.
     */
    @FieldDoc(description = "时段类型：可不填，periodId没有为2，否则为1", name = "fullTime", type = MaterialTypeEnum.class)
    @ThriftField(value = 5)
    public Integer fullTime;

    /**
     * Only the estimate ID is marked required.
     */
    @FieldDoc(description = "必填：预估计划ID", name = "estimateId", type = Long.class)
    @ThriftField(value = 6)
    public Long estimateId;

    @FieldDoc(description = "时段ID", name = "periodId", type = MaterialTypeEnum.class)
    @ThriftField(value = 7)
    public Long periodId;

    @FieldDoc(description = "主POS版本号", name = "posVersion", type = MaterialTypeEnum.class)
    @ThriftField(value = 8)
    public Integer posVersion;

}
