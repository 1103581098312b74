package com.sankuai.ng.deal.data.sdk.bean.goods;

import java.util.Comparator;

/**
 * Compares two goods with the union sorter of the one UnionGoods instance given at
 * creation.
 */
final /* synthetic */ class UnionGoodsComparator implements Comparator {
    private final UnionGoods arg$1;

    private UnionGoodsComparator(UnionGoods unionGoods) {
        this.arg$1 = unionGoods;
    }

    public static Comparator lambdaFactory$(UnionGoods unionGoods) {
        return new UnionGoodsComparator(unionGoods);
    }

    public int compare(Object left, Object right) {
        // Both arguments must be IGoods, or the cast throws ClassCastException.
        return this.arg$1.mUnionSorter.compare((IGoods) left, (IGoods) right);
    }
}
