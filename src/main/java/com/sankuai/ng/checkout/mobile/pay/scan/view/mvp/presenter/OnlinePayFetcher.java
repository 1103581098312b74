/*
 * ResultProvider that, for a given pay type, sends the captured OnlinePayTO through
 * ScanPayPresenter.sendOnlinePayWithType and returns that Observable.
 */
package com.sankuai.ng.checkout.mobile.pay.scan.view.mvp.presenter;

import com.sankuai.ng.checkout.service.common.interfaces.ResultProvider;
import com.sankuai.sjst.rms.ls.order.to.OnlinePayTO;
import io.reactivex.Observable;

class OnlinePayFetcher implements ResultProvider {

    private final OnlinePayTO onlinePayTO;

    public OnlinePayFetcher(OnlinePayTO onlinePayTO) {
        this.onlinePayTO = onlinePayTO;
    }

    @Override
    public Observable provide(int payType)  {
        return ScanPayPresenter.sendOnlinePayWithType(this.onlinePayTO, payType);
    }
}
