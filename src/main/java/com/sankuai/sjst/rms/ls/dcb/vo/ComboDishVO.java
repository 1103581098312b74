/*
 * A dish view inside a combo: adds to DishVO's category, spu and sku the combo group and combo sku
 * it belongs to.
 */
package com.sankuai.sjst.rms.ls.dcb.vo;

import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosComboGroupV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosComboSkuV1TO;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @Description 套餐菜品视图
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class ComboDishVO extends DishVO{
    private PosComboGroupV1TO comboGroup;

    private PosComboSkuV1TO comboSku;

}
