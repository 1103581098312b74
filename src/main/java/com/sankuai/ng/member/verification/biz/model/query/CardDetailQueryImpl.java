/*
 * Implements the card-detail lookup by forwarding to the online API and passing the response
 * through the shared ERP network transformer before returning it.
 */
package com.sankuai.ng.member.verification.biz.model.query;

import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.member.verification.biz.model.api.OnlineApi;
import com.sankuai.ng.member.verification.common.to.CardDetailTO;

import io.reactivex.Observable;

public class CardDetailQueryImpl implements CardDetailQuery {

    /**
     * The service is fetched once, when each instance is built, so NetworkManager must be set up
     * before this class is constructed.
     */
    private OnlineApi onlineApi = NetworkManager.getService(OnlineApi.class);

    @Override
    public Observable<CardDetailTO> queryCardDetail(long memberId, boolean bestCouponPriceSw) {
        // Only memberId and the switch come from the caller; the arguments 1 and true are fixed
        // for every request.
        return onlineApi.obtainCardDetail(memberId, 1, bestCouponPriceSw, true)
                .compose(ErpObservableTransformer.transform());
    }
}
