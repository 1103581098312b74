package com.sankuai.ng.mobile.table.operationtable;

import com.sankuai.ng.commonutils.Pair2;

import io.reactivex.functions.BiFunction;

/**
 * Stateless zipper that keeps argument order: t1 becomes the pair's first element and t2 its
 * second.
 */
class PairZipper implements BiFunction<Boolean, String, Pair2<Boolean, String>> {

    public static final PairZipper INSTANCE = new PairZipper();

    /**
     * Combine two values and return a value of type R.
     *
     * @param t1 the first value
     * @param t2 the second value
     * @return the combined value
     * @throws Exception on error
     */
    @Override
    public Pair2<Boolean, String> apply(Boolean t1, String t2) throws Exception {
        return new Pair2<>(t1, t2);
    }
}
