/*
 * Ties one sku to its spu and category so a menu entry carries all three; Lombok generates
 * accessors plus empty and all-field constructors, and ComboDishVO extends it with combo data.
 */
package com.sankuai.sjst.rms.ls.dcb.vo;

import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsCateV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSkuV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSpuV1TO;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @Description 菜品sku视图
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class DishVO {
    private PosGoodsCateV1TO cate;

    private PosGoodsSpuV1TO spu;

    private PosGoodsSkuV1TO sku;
}
