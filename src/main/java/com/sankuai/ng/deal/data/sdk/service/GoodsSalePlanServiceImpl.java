/*
 * Fetches all goods sale plan details from the remote GoodsSalePlanApi and emits them as a list. A
 * single lazily created instance, reached through getInstance, serves the requests.
 * DealDataService installs it as the default GoodsSalePlanService.
 */
package com.sankuai.ng.deal.data.sdk.service;

import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.deal.data.sdk.api.GoodsSalePlanApi;
import com.sankuai.sjst.rms.ls.goods.to.GoodsSalePlanDetailsResp;
import com.sankuai.sjst.rms.ls.goods.to.GoodsSalePlanTO;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class GoodsSalePlanServiceImpl implements GoodsSalePlanService {

    @Override
    public Observable<List<GoodsSalePlanTO>> queryAllSalePlanDetails() {
        return NetworkManager.getService(GoodsSalePlanApi.class)
                .queryAllSalePlanDetails()
                .compose(ErpObservableTransformer.transformNoSubscribe())
                .map(new Function<GoodsSalePlanDetailsResp, List<GoodsSalePlanTO>>() {
                    @Override
                    public List<GoodsSalePlanTO> apply(GoodsSalePlanDetailsResp goodsSalePlanDetailsResp) throws Exception {
                        // A null response or a null list becomes a new empty list, so subscribers
                        // can iterate without null checks. A non-null list is emitted as received.
                        if (goodsSalePlanDetailsResp == null || goodsSalePlanDetailsResp.getGoodsSalePlanDetailsList() == null) {
                            return new ArrayList<>();
                        }
                        return goodsSalePlanDetailsResp.getGoodsSalePlanDetailsList();
                    }
                });
    }

    private GoodsSalePlanServiceImpl() {
    }

    /**
     * The holder defers creating the instance until getInstance first runs. JVM class
     * initialisation makes sure that creation happens once.
     */
    private static class InstanceHolder {
        private final static GoodsSalePlanService INSTANCE = new GoodsSalePlanServiceImpl();
    }

    public static GoodsSalePlanService getInstance() {
        return InstanceHolder.INSTANCE;
    }
}
