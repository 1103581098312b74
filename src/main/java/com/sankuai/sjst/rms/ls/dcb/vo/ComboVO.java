/*
 * Groups a combo with its category and the ComboDishVO entries it contains, each carrying its own
 * group and sku.
 */
package com.sankuai.sjst.rms.ls.dcb.vo;

import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosComboV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsCateV1TO;

import java.util.List;

import lombok.Builder;
import lombok.Data;

/**
 * @Description 套餐视图
 */
@Data
@Builder
public class ComboVO {
    private PosGoodsCateV1TO cate;

    private PosComboV1TO combo;

    private List<ComboDishVO> dishes;
}
