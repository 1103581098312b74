/*
 * Leaf of the share-mutex rule chain: maps one PosGoodsShareMutexRuleEntityTO onto a GoodsStock.
 */
package com.sankuai.ng.config.converter.goods;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.goods.GoodsStock;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsShareMutexRuleEntityTO;

final class ShareMutexRuleEntityConverter implements Converter2 {

    @Override
    public Object convert(Object object) {
        return buildShareMutexRuleEntity((PosGoodsShareMutexRuleEntityTO) object);
    }

    /**
     * Group id, entity id, entity type and relation type fill the stock key, stock amount, low
     * threshold and high threshold, in that order. No value is checked or converted on the way.
     */
    public final GoodsStock buildShareMutexRuleEntity(PosGoodsShareMutexRuleEntityTO to) {
        //@formatter:off
        return new GoodsStock.Builder2()
                .setStockKey(to.getGroupId())//所属组Id
                .setStockAmount(to.getEntityId())
                .setLowThreshold(to.getEntityType())
                .setHighThreshold(to.getRelationType())
                .build();
        //@formatter:on
    }

}
