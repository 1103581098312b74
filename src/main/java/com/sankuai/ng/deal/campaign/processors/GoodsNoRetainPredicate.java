/*
 * Predicate built by of(goodsNos) that keeps a custom detail when its discount goods list shares
 * any number with goodsNos; a null or empty list returns false. It calls retainAll on the list
 * that getDiscountGoodsNoList returns, so that list ends up holding only the shared numbers.
 */
package com.sankuai.ng.deal.campaign.processors;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.AbstractCustomDetail;

import java.util.List;

import lombok.AllArgsConstructor;

@AllArgsConstructor(staticName = "of")
final class GoodsNoRetainPredicate implements Predicate<AbstractCustomDetail> {
    private final List<String> goodsNos;

    @Override
    public boolean test(AbstractCustomDetail abstractCustomDetail) {
        List<String> discountGoodsNoList = abstractCustomDetail.getDiscountGoodsNoList();
        if (!CollectionUtils.isEmpty(discountGoodsNoList)) {
            discountGoodsNoList.retainAll(this.goodsNos);
        }
        return !CollectionUtils.isEmpty(discountGoodsNoList);
    }
}
