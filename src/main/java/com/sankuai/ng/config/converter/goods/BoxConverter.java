/*
 * Maps a PosGoodsV1BoxTO onto a GoodsPrice2, with the box id in the amount slot and the related
 * box count in the count slot.
 */
package com.sankuai.ng.config.converter.goods;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.goods.GoodsPrice2;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsV1BoxTO;

final class BoxConverter implements Converter2 {

	@Override
	public Object convert(Object object) {
		return buildBox((PosGoodsV1BoxTO) object);
	}

	public final GoodsPrice2 buildBox(PosGoodsV1BoxTO to) {
		//@formatter:off
        return new GoodsPrice2.Builder2()
                .setAmount(to.getBoxId())
                .setCount(to.getRelationBoxCount())
                .build();
        //@formatter:on
	}

}
