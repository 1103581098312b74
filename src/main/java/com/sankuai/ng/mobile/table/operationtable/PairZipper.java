package com.sankuai.ng.mobile.table.operationtable;

import com.sankuai.ng.business.table.common.bean.TableResult;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.commonutils.Pair;

import io.reactivex.functions.BiFunction;

/**
 * Stateless zipper that keeps argument order: t1 becomes the pair's first element and t2 its
 * second.
 */
class PairZipper implements BiFunction<TableResult, TableTO, Pair<TableResult, TableTO>> {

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
    public Pair<TableResult, TableTO> apply(TableResult t1, TableTO t2) throws Exception {
        return new Pair<>(t1, t2);
    }
}
