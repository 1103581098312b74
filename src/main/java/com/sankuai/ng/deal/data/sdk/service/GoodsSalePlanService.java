/*
 * Declares a single query that fetches every goods sale plan detail as an Observable list.
 */
package com.sankuai.ng.deal.data.sdk.service;

import com.sankuai.sjst.rms.ls.goods.to.GoodsSalePlanTO;

import java.util.List;

import io.reactivex.Observable;

public interface GoodsSalePlanService {
    /**
     * 查询所有的可售卖计划明细
     *
     * @return 售卖计划明细
     */
    Observable<List<GoodsSalePlanTO>> queryAllSalePlanDetails();
}
