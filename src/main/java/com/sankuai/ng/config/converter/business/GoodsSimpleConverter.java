/*
 * Maps a goods entry from thrift into a SnackCountGoodsItem, resolving its numeric type through
 * SnackCountGoodType and copying the goods id unchanged.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.SnackCountGoodType;
import com.sankuai.ng.config.sdk.business.SnackCountGoodsItem;
import com.sankuai.rmsconfig.config.thrift.model.business.GoodsSimpleTO;

/**
 * 套餐或商品转换器
 *
 */
final class GoodsSimpleConverter implements Converter2 {

    @Override
    public Object convert(Object source) {
        return toDomain((GoodsSimpleTO) source);
    }

    /**
     * 将thrift传输对象转换为领域对象
     */
    public final SnackCountGoodsItem toDomain(GoodsSimpleTO to) {
        return new SnackCountGoodsItem.SnackCountGoodsItemBuilder()
                .setType(SnackCountGoodType.getType(to.getType()))
                .setGoodsId(to.getGoodsId())
                .build();
    }

}
