/*
 * Converts a PosMethodGroupV1TO into a GoodsProductionGroup, the element type of the production
 * groups in AllGoodsConverter. The group's method list is converted by MethodConverter, and its
 * single sale setting by PosMethodGroupSaleSettingConverter through convertOne. Publish and source
 * codes become enums through their getType lookups.
 */
package com.sankuai.ng.config.converter.goods;

import static com.sankuai.ng.config.converter.ConverterUtils2.convertList;
import static com.sankuai.ng.config.converter.ConverterUtils2.convertOne;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.goods.GoodsProductionGroup;
import com.sankuai.ng.config.sdk.goods.GoodsPublishType;
import com.sankuai.ng.config.sdk.goods.WaimaiSourceType;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosMethodGroupV1TO;
import com.sankuai.ng.config.sdk.goods.GoodsMethodLimit;

final class MethodGroupConverter implements Converter2 {

	private static MethodConverter methodConverter = new MethodConverter();
	private static PosMethodGroupSaleSettingConverter saleSettingConverter = new PosMethodGroupSaleSettingConverter();

    @Override
    public Object convert(Object object) {
        return buildMethodGroup((PosMethodGroupV1TO) object);
    }

	/**
	 * Select type is compared with 2, so only code 2 yields true and codes such as 0 or 1 yield
	 * false. convertOne returns Object, so the sale setting result is cast to GoodsMethodLimit;
	 * any other returned type would throw ClassCastException there.
	 */
	public final GoodsProductionGroup buildMethodGroup(PosMethodGroupV1TO posMethodGroupV1TO) {
		//@formatter:off
        return new GoodsProductionGroup.Builder2()
		        .setGroupId(posMethodGroupV1TO.getId())
		        .setGroupName(posMethodGroupV1TO.getName())
		        .setItems(convertList(posMethodGroupV1TO.getGoodsMethodList(),methodConverter))
		        .setSelectType(posMethodGroupV1TO.getSelectType() == 2)
				.setCategory((GoodsMethodLimit) convertOne(posMethodGroupV1TO.getSaleSetting(),saleSettingConverter))
				.setPublishType(GoodsPublishType.getType(posMethodGroupV1TO.getPublishType()))
				.setWaimaiSource(WaimaiSourceType.getType(posMethodGroupV1TO.getWmSource()))
        		.build();
        //@formatter:on	
	}

}
