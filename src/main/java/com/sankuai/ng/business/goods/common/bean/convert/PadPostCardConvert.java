/*
 * Builds a PadPostCardVO from a PadItem by chaining five setters on a new object, each taking the
 * value of one item getter. PadPostTemplateConverter hands it to ConverterUtils.convertList to
 * convert a group's items.
 */
package com.sankuai.ng.business.goods.common.bean.convert;

import com.sankuai.ng.business.goods.common.bean.PadPostCardVO;
import com.sankuai.ng.config.converter.Converter;
import com.sankuai.ng.config.sdk.pad.PadItem;

public class PadPostCardConvert implements Converter<PadItem, PadPostCardVO> {
	@Override
	public PadPostCardVO convert(PadItem padItem) {
		return new PadPostCardVO()
			.setFoodStartPoint(padItem.getRemark())
			.setFoodEndPoint(padItem.getImageUrl())
			.setFoodId(padItem.getItemId())
			.setFoodImgUrl(padItem.getItemName())
			.setFoodRank(padItem.getSortIndex());
	}
}
