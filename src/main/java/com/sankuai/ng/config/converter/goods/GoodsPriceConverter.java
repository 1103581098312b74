/*
 * Maps one PosGoodsPriceV1TO onto a GoodsSpec. The price category code becomes the spec index, the
 * price becomes the spec key, the code list is wrapped as an unmodifiable values list, and the
 * price type becomes the select count.
 */
package com.sankuai.ng.config.converter.goods;

import static com.sankuai.ng.config.converter.ConverterUtils2.toUnmodifiableList;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.goods.GoodsSpec;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsPriceV1TO;

final class GoodsPriceConverter implements Converter2 {

	@Override
	public Object convert(Object raw) {
		return buildGoodsPrice((PosGoodsPriceV1TO) raw);
	}

	public final GoodsSpec buildGoodsPrice(PosGoodsPriceV1TO to) {
		//@formatter:off
        return new GoodsSpec.Builder2()
        		.setSpecIndex(to.getPriceCategoryCode())
        		.setSpecKey(to.getPrice())
        		.setValues(toUnmodifiableList(to.getPriceCategoryCodes()))
				.setSelectCount(to.getPriceType())
        		.build();
        //@formatter:on	
	}

}
