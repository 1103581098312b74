/*
 * Maps a PosSpuAttrV1TO onto a GoodsAttribute2, copying its name and wrapping its value list with
 * toUnmodifiableList; ComboConverter uses it for a combo's spu attribute list.
 */
package com.sankuai.ng.config.converter.goods;

import static com.sankuai.ng.config.converter.ConverterUtils2.toUnmodifiableList;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.goods.GoodsAttribute2;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosSpuAttrV1TO;

final class SpuAttrConverter implements Converter2 {

    @Override
    public Object convert(Object object) {
        return buildSpuAttr((PosSpuAttrV1TO) object);
    }

    public final GoodsAttribute2 buildSpuAttr(PosSpuAttrV1TO to) {
        //@formatter:off
        return new GoodsAttribute2.GoodsAttributeBuilder()
                .setName(to.getName())
                .setValueList(toUnmodifiableList(to.getValueList()))
                .build();
        //@formatter:on
    }

}
