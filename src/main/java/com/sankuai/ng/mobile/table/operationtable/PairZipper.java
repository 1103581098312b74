package com.sankuai.ng.mobile.table.operationtable;

import com.sankuai.ng.business.table.common.bean.TableResult;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.commonutils.Pair2;

import io.reactivex.functions.BiFunction;

/**
 * Stateless zipper that keeps argument order: t1 becomes the pair's first element and t2 its
 * second.
 */
class PairZipper implements BiFunction<TableResult, TableTO, Pair2<TableResult, TableTO>> {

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
    public Pair2<TableResult, TableTO> apply(TableResult t1, TableTO t2) throws Exception {
        return new Pair2<>(t1, t2);
    }
}
