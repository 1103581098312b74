package com.sankuai.sjst.rms.kds.preparation.api.request.preparation.execute;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.preparation.api.enums.estimate.MaterialTypeEnum;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * description: PreparationDamagedReq
 **/
@ThriftStruct
@Data
@AllArgsConstructor
@NoArgsConstructor
@ToString
@TypeDoc(name = "PreparationDamagedReq", description = "备餐报损请求", category = TypeCategory.CLASS)
public class PreparationDamagedReq {

    /**
     * 物品类型：1 - 菜品，2 - 物料
     */
    @FieldDoc(description = "必填：物品类型：1 - 菜品，2 - 物料", type = MaterialTypeEnum.class)
    @ThriftField(1)
    private Integer materialType;

    /**
     * 物品ID
     */
    @FieldDoc(description = "必填：物品ID", type = Long.class)
    @ThriftField(2)
    private Long materialId;

    /**
     * 报损数量
     */
    @FieldDoc(description = "必填：报损数量", type = String.class)
    @ThriftField(3)
    private String damagedNum;

    /**
     * 单位ID
     */
    @FieldDoc(description = "必填：单位ID", type = String.class)
    @ThriftField(4)
    private Long bizUnitId;

    /**
     * 单位名称
     */
    @FieldDoc(description = "单位名称", type = String.class)
    @ThriftField(5)
    private String bizUnitName;

    /**
     * 报损日期
     */
    @FieldDoc(description = "必填：报损日期", type = String.class)
    @ThriftField(6)
    private Long damagedDate;

    /**
     * 仓库ID
     */
    @FieldDoc(description = "必填：仓库ID", type = String.class)
    @ThriftField(7)
    private Long warehouseId;

    /**
     * 仓库名称
     */
    @FieldDoc(description = "必填：仓库名称", type = String.class)
    @ThriftField(8)
    private String warehouseName;

    /**
     * 报损原因code
     */
    @FieldDoc(description = "报损原因code")
    @ThriftField(9)
    private String reasonCode;

    /**
     * 报损原因名称
     */
    @FieldDoc(description = "报损原因名称")
    @ThriftField(10)
    private String reasonName;

    /**
     * 备注
     */
    @FieldDoc(description = "备注")
    @ThriftField(11)
    private String remark;

}
