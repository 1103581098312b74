/*
 * Bundles the warehouse list and the supply-chain damage-reason list into one Thrift response, so
 * a caller gets both at once.
 */
package com.sankuai.sjst.rms.kds.preparation.api.model.dto.ls;

import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.sankuai.sjst.rms.kds.preparation.api.enums.estimate.MaterialTypeEnum;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.List;

@Data
@ToString(callSuper = true)
@ThriftStruct
@NoArgsConstructor
@AllArgsConstructor
@FieldDoc(description = "仓库列表和报损原因")
public class ScmWarehouseAndDamagedReasonDTO {
    @FieldDoc(description = "物品类型：1 - 菜品，2 - 物料", type = MaterialTypeEnum.class)
    private List<WarehouseDTO> warehouses;

    @FieldDoc(description = "物品类型：1 - 菜品，2 - 物料", type = MaterialTypeEnum.class)
    private List<DamagedReasonDTO> scmDamagedReasons;
}
