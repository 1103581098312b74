/*
 * A predicate over discount details that is true only for a non-null detail whose mode and sub
 * type resolve to a parser requiring goods labels, and whose goods number list contains the goods
 * number fixed at creation. Each goods number needs its own instance from of.
 */
package com.sankuai.ng.deal.common.sdk.campaign.builder;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountParserFactory;
import com.sankuai.ng.deal.data.sdk.bean.campain.parser.IDiscountDetailParser;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;

import java.util.List;

final class GoodsLabelPredicate implements Predicate {
    private final String goodsNo;

    public static Predicate of(String goodsNo) {
        return new GoodsLabelPredicate(goodsNo);
    }

    private GoodsLabelPredicate(String goodsNo) {
        this.goodsNo = goodsNo;
    }

    @Override
    public boolean test(Object value) {
        AbstractDiscountDetail discountDetail = (AbstractDiscountDetail) value;
        if (discountDetail == null) {
            return false;
        }

        // A mode and sub type with no parser, or with a parser that needs no label, counts as not
        // covering the goods.
        IDiscountDetailParser parser = DiscountParserFactory.getDiscountDetailParser(DiscountMode.valueOf(discountDetail.getDiscountMode()),
                discountDetail.getSubDiscountTypeOfMode());
        if (parser == null || !parser.isDiscountGoodsNeedLabel(discountDetail)) {
            return false;
        }

        List<String> discountGoodsNoList = discountDetail.getDiscountGoodsNoList();
        if (CollectionUtils.isEmpty(discountGoodsNoList)) {
            return false;
        }

        // Matching uses List.contains, so it relies on String equality; a null goodsNo matches
        // only a null entry.
        if (discountGoodsNoList.contains(goodsNo)) {
            return true;
        }
        return false;
    }
}
