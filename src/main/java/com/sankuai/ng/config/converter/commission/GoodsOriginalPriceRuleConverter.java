/*
 * Builds a GoodsOriginalCommission from an original-price rule for CalcRuleConverter. It resolves
 * the type code through GoodsOriginalCommissionType.getType, then converts the category entries,
 * included goods and excluded goods with their element converters.
 */
package com.sankuai.ng.config.converter.commission;

import com.sankuai.ng.config.converter.Converter;
import com.sankuai.ng.config.converter.Converters;
import com.sankuai.ng.config.sdk.commission.GoodsOriginalCommission;
import com.sankuai.ng.config.sdk.commission.GoodsOriginalCommission.GoodsOriginalCommissionBuilder;
import com.sankuai.ng.config.sdk.commission.GoodsOriginalCommissionType;
import com.sankuai.rms.commission.scheme.thrift.model.GoodsOriginalPriceRuleTO;

final class GoodsOriginalPriceRuleConverter implements Converter {
    /**
     * Each GoodsOriginalPriceRuleConverter creates its own goods and category converters instead
     * of sharing the ones held by GoodsIncomeRuleConverter.
     */
    private final GoodsCommConverter goodsCommConverter = new GoodsCommConverter();
    private final GoodsCategoryCommConverter goodsCategoryCommConverter = new GoodsCategoryCommConverter();

    @Override
    public Object convert(Object src) {
        return buildGoodsOriginalPriceRule((GoodsOriginalPriceRuleTO) src);
    }

    public final GoodsOriginalCommission buildGoodsOriginalPriceRule(GoodsOriginalPriceRuleTO src) {
        // Unlike the receive-price path in GoodsIncomeRuleConverter, this chain sets no item id
        // list. Both goods lists go through the same goodsCommConverter.
        return new GoodsOriginalCommissionBuilder().setType(GoodsOriginalCommissionType.getType(src.getType()))
                .setEntries(Converters.convertList(src.getGoodsCategories(), goodsCategoryCommConverter))
                .setIncludedItems(Converters.convertList(src.getGoods(), goodsCommConverter))
                .setExcludedItems(Converters.convertList(src.getExcludeGoods(), goodsCommConverter)).build();
    }
}
