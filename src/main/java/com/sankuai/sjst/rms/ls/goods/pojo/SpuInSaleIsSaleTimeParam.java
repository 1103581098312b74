/*
 * Holds the goods, spu and combo data needed to judge whether a sku is in its sale time. Instances
 * come from the Lombok builder; an unset menuOverlapSwitch is false either way.
 */
package com.sankuai.sjst.rms.ls.goods.pojo;

import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosAllGoodsV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosComboV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSpuV1TO;

import lombok.Builder;
import lombok.Data;

/**
 * 云超 判断sku是否在可售时间内 需要 goods spu combo等
 */
@Data
@Builder
public class SpuInSaleIsSaleTimeParam {

    public PosAllGoodsV1TO posAllGoodsV1TO;

    public PosGoodsSpuV1TO posGoodsSpuV1TO;

    public PosComboV1TO posComboV1TO;

    /**
     * The initializer and the boolean default agree, so builder and setter paths both start false.
     */
    public boolean menuOverlapSwitch = false;
}
