/*
 * Middle level of the share-mutex rule chain. It turns a PosGoodsShareMutexRuleEntityGroupTO into
 * a GoodsSkuInfo, converting the group's entity list with a shared ShareMutexRuleEntityConverter.
 */
package com.sankuai.ng.config.converter.goods;

import static com.sankuai.ng.config.converter.ConverterUtils2.convertList;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.goods.GoodsSkuInfo;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsShareMutexRuleEntityGroupTO;

final class ShareMutexRuleEntityGroupConverter implements Converter2 {
    private static ShareMutexRuleEntityConverter entityConverter = new ShareMutexRuleEntityConverter();

    @Override
    public Object convert(Object object) {
        return buildShareMutexRuleEntityGroup((PosGoodsShareMutexRuleEntityGroupTO) object);
    }

    /**
     * Unlike the other converters, this one builds through GoodsSkuInfoBuilder. Group id and rule
     * id fill the start and end time slots, the entity group type fills type, and the converted
     * entities become items.
     */
    public final GoodsSkuInfo buildShareMutexRuleEntityGroup(PosGoodsShareMutexRuleEntityGroupTO to) {
        //@formatter:off
        return new GoodsSkuInfo.GoodsSkuInfoBuilder()
                .setStartTime(to.getGroupId())
                .setEndTime(to.getRuleId())
                .setType(to.getRuleEntityGroupType())
                .setItems(convertList(to.getRuleEntityList(), entityConverter))
                .build();
        //@formatter:on
    }

}
