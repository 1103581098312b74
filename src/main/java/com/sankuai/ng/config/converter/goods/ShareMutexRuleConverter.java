/*
 * Top of a three-level chain. A PosGoodsShareMutexRuleTO becomes a GoodsGroup whose items are
 * entity groups converted by ShareMutexRuleEntityGroupConverter, which in turn converts each
 * entity with ShareMutexRuleEntityConverter.
 */
package com.sankuai.ng.config.converter.goods;

import static com.sankuai.ng.config.converter.ConverterUtils2.convertList;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.goods.GoodsGroup;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsShareMutexRuleTO;

final class ShareMutexRuleConverter implements Converter2 {
    private static ShareMutexRuleEntityGroupConverter entityGroupConverter = new ShareMutexRuleEntityGroupConverter();

    @Override
    public Object convert(Object object) {
        return buildShareMutexRule((PosGoodsShareMutexRuleTO) object);
    }

    /**
     * Rule id and rule name fill the group key and group name. The numeric rule type is stored in
     * the sort index slot, so readers must take that slot as the rule type.
     */
    public final GoodsGroup buildShareMutexRule(PosGoodsShareMutexRuleTO to) {
        //@formatter:off
        return new GoodsGroup.Builder2()
                .setGroupKey(to.getRuleId())
                .setGroupName(to.getRuleName())
                .setSortIndex(to.getRuleType())
                .setItems(convertList(to.getRuleEntityGroupList(), entityGroupConverter))
                .build();
        //@formatter:on
    }

}
