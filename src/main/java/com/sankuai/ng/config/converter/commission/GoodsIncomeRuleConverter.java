/*
 * Builds a GoodsOriginalCommissionDetail from a receive-price rule for CalcRuleConverter. It
 * resolves the type code, converts the category entries with GoodsCategoryCommConverter, and runs
 * the goods and excluded-goods lists through one GoodsCommConverter. The excluded business ids go
 * through Converters.toUnmodifiableList with no per-element conversion.
 */
package com.sankuai.ng.config.converter.commission;

import com.sankuai.ng.config.converter.Converter;
import com.sankuai.ng.config.converter.Converters;
import com.sankuai.ng.config.sdk.commission.GoodsOriginalCommissionDetail;
import com.sankuai.ng.config.sdk.commission.GoodsOriginalCommissionDetail.GoodsOriginalCommissionDetailBuilder;
import com.sankuai.ng.config.sdk.commission.GoodsOriginalCommissionType;
import com.sankuai.rms.commission.scheme.thrift.model.GoodsIncomeRuleTO;

final class GoodsIncomeRuleConverter implements Converter {
    /**
     * The same instance converts both the included and the excluded goods lists.
     */
    private final GoodsCommConverter goodsCommConverter = new GoodsCommConverter();
    private final GoodsCategoryCommConverter goodsCategoryCommConverter = new GoodsCategoryCommConverter();

    @Override
    public Object convert(Object src) {
        return buildGoodsIncomeRule((GoodsIncomeRuleTO) src);
    }

    public final GoodsOriginalCommissionDetail buildGoodsIncomeRule(GoodsIncomeRuleTO src) {
        // This matches GoodsOriginalPriceRuleConverter field for field, except for the extra item
        // id list taken from getExcludeBusinesses.
        return new GoodsOriginalCommissionDetailBuilder().setType(GoodsOriginalCommissionType.getType(src.getType()))
                .setEntries(Converters.convertList(src.getGoodsCategories(), goodsCategoryCommConverter))
                .setIncludedItems(Converters.convertList(src.getGoods(), goodsCommConverter))
                .setExcludedItems(Converters.convertList(src.getExcludeGoods(), goodsCommConverter))
                .setItemIds(Converters.toUnmodifiableList(src.getExcludeBusinesses())).build();
    }
}
