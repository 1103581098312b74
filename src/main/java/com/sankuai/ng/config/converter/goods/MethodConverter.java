/*
 * Maps one PosMethodV1TO onto a GoodsPriceChange; MethodGroupConverter applies it to every method
 * in a group.
 */
package com.sankuai.ng.config.converter.goods;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.goods.GoodsChangePriceType;
import com.sankuai.ng.config.sdk.goods.GoodsPriceChange;
import com.sankuai.ng.config.sdk.goods.GoodsPublishType;
import com.sankuai.ng.config.sdk.goods.WaimaiSourceType;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosMethodV1TO;

final class MethodConverter implements Converter2 {

	@Override
	public Object convert(Object raw) {
		return buildMethod((PosMethodV1TO) raw);
	}

	/**
	 * The change price amount is stored in the change time slot. Default method is true only when
	 * the code is exactly 1, so 0 or any other number means not default.
	 */
	public final GoodsPriceChange buildMethod(PosMethodV1TO to) {
		//@formatter:off
        return new GoodsPriceChange.Builder2()
		        .setChangeKey(to.getId())
		        .setChangeName(to.getName())
		        .setChangePriceType(GoodsChangePriceType.getType(to.getChangePriceType()))
		        .setChangeTime(to.getChangePrice())
		        .setDefaultMethod(to.getDefaultMethod()==1)
		        .setPublishType(GoodsPublishType.getType(to.getPublishType()))
		        .setSourceType(WaimaiSourceType.getType(to.getWmSource()))
        		.build();
        //@formatter:on
	}

}
