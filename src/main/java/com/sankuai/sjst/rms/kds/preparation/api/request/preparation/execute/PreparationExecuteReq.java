package com.sankuai.sjst.rms.kds.preparation.api.request.preparation.execute;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * description: PreparationExecuteReq
 **/
@ThriftStruct
@Data
@AllArgsConstructor
@NoArgsConstructor
@ToString
@TypeDoc(name = "PreparationExecuteReq", description = "备餐执行请求", category = TypeCategory.CLASS)
public class PreparationExecuteReq {

    /**
     * 物品类型：1 - 菜品，2 - 物料
     */
    @FieldDoc(description = "必填：物品类型：1 - 菜品，2 - 物料", name = "materialType", type = Integer.class)
    @ThriftField(1)
    private Integer materialType;

    /**
     * 物品ID
     */
    @FieldDoc(description = "必填：物品ID", name = "materialId", type = Long.class)
    @ThriftField(2)
    private Long materialId;

    /**
     * 备餐数量
     */
    @FieldDoc(description = "必填：备餐数量", name = "executeNum", type = String.class)
    @ThriftField(3)
    private String executeNum;

    /**
     * 物品单位id
     */
    @FieldDoc(description = "物品单位id", name = "unitId", type = Long.class)
    @ThriftField(4)
    private Long unitId;

    /**
     * 时段Id
     */
    @FieldDoc(description = "时段Id", name = "timePeriodId", type = Long.class)
    @ThriftField(5)
    private Long timePeriodId;

    /**
     * 仓库ID
     */
    @FieldDoc(description = "仓库ID", name = "warehouseId", type = Long.class)
    @ThriftField(6)
    private Long warehouseId;

    /**
     * 预估计划ID
     */
    @FieldDoc(description = "预估计划ID", name = "estimateId", type = Long.class)
    @ThriftField(7)
    private Long estimateId;

    /**
     * 是否支持供应链制备
     */
    @FieldDoc(description = "是否支持供应链制备", name = "supportScmPreparation", type = Integer.class)
    @ThriftField(8)
    private Integer supportScmPreparation;

    /**
     * POS版本号，从请求头中获取的
     */
    @FieldDoc(description = "POS版本号，从请求头中获取的", name = "posVersion", type = Integer.class)
    @ThriftField(9)
    private Integer posVersion;

}
