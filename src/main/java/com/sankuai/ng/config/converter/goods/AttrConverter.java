/*
 * Maps one PosAttrV1TO onto a GoodsAttribute, copying id and name and turning the type, publish
 * type and source codes into enum values through each enum's getType lookup.
 */
package com.sankuai.ng.config.converter.goods;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.goods.GoodsAttribute;
import com.sankuai.ng.config.sdk.goods.GoodsAttributeType;
import com.sankuai.ng.config.sdk.goods.GoodsPublishType;
import com.sankuai.ng.config.sdk.goods.WaimaiSourceType;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosAttrV1TO;

final class AttrConverter implements Converter2 {

    @Override
    public Object convert(Object raw) {
        return buildAttr((PosAttrV1TO) raw);
    }

    /**
     * Several slots carry data other than their names suggest. The two conversion factors fill min
     * and max value, and the two rank fields fill select min and select max. Readers of a
     * GoodsAttribute built here must read those slots with that meaning.
     */
    public final GoodsAttribute buildAttr(PosAttrV1TO posAttrV1TO) {
        //@formatter:off
        return new GoodsAttribute.Builder2()
                    .setAttributeKey(posAttrV1TO.getId())
                    .setAttributeType(GoodsAttributeType.getType(posAttrV1TO.getType()))
                    .setAttributeName(posAttrV1TO.getName())
                    .setMinValue(posAttrV1TO.getStandardConversion())//标准转换系数
                    .setMaxValue(posAttrV1TO.getStandardConversionMg())//毫克转换系数
                    .setPublishType(GoodsPublishType.getType(posAttrV1TO.getPublishType()))//发布类型
                    .setSourceType(WaimaiSourceType.getType(posAttrV1TO.getWmSource()))
                    .setSelectMin(posAttrV1TO.getRank())//排序
                    .setSelectMax(posAttrV1TO.getGoodsRelRank())//商品关联排序
                    .build();
        //@formatter:on
    }

}
