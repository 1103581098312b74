/*
 * Fetches the core store information and loads it onto the UserTO and the UserCenter2 singleton.
 * As an RxJava Function, apply casts its input to UserTO and calls fetchPoiInfo. A null response
 * or a POI id of 0 fails with GET_POI_INFO_ERROR. On success the store name and id go onto the
 * user, the tenant id and store type go into UserCenter2, and the same user is emitted. Every
 * error path is reported under the GET_POI_INFO monitor action.
 */
package com.sankuai.ng.account.waiter.login.processor;

import com.sankuai.ng.account.waiter.monitor.AccountAction;
import com.sankuai.ng.account.waiter.monitor.AccountMonitorHelper;
import com.sankuai.ng.account.waiter.net.RmsApi;
import com.sankuai.ng.account.waiter.solution.AccountException;
import com.sankuai.ng.account.waiter.solution.ErrorSolutionHandler;
import com.sankuai.ng.account.waiter.solution.ExceptionCodeEnum;
import com.sankuai.ng.account.waiter.to.PoiTO;
import com.sankuai.ng.common.info.PoiTypeEnum;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.sjst.rms.ls.login.to.UserTO;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.Observable;

public class PoiInfoProcessor extends BaseProcessor2 {

    /**
     * The raw parent type means the input must be a UserTO, or the cast throws.
     */
    @Override
    public Object apply(Object o) throws Exception {
        return fetchPoiInfo((UserTO) o);
    }

    public PoiInfoProcessor(String logTag) {
        super(logTag);
    }

    public ObservableSource<UserTO> fetchPoiInfo(final UserTO user) throws Exception {
        LogHelper.monitor(getLogTag(), "获取门店信息 ");
        AccountMonitorHelper.reportActionOrStart(AccountAction.GET_POI_INFO, true);
        return NetworkManager.getService(RmsApi.class)
                .getCoreInfo()
                .compose(ErpObservableTransformer.transformNoSubscribe())
                .flatMap(new Function<PoiTO, ObservableSource<UserTO>>() {
                    @Override
                    public ObservableSource<UserTO> apply(PoiTO poiInfo)
                            throws Exception {
                        // A POI id of 0 counts as no store, just like an empty response.
                        if (poiInfo == null || poiInfo.poiId == 0) {
                            LogHelper.monitor(getLogTag(), "获取门店信息异常: " + poiInfo);
                            AccountException ex = ErrorSolutionHandler
                                    .wrap(null, ExceptionCodeEnum.GET_POI_INFO_ERROR);
                            AccountMonitorHelper.reportActionResult(AccountAction.GET_POI_INFO, ex);
                            return Observable.error(ex);
                        } else {
                            AccountMonitorHelper.reportAction(AccountAction.GET_POI_INFO);
                            LogHelper.monitor(getLogTag(), "获取门店信息成功: " + poiInfo);
                            user.setPoiName(poiInfo.poiName);
                            user.setPoiId(poiInfo.poiId);
                            // A tenant id of 0 or less is not written, so UserCenter2 keeps
                            // whatever tenant id it already had.
                            if (poiInfo.tenantId > 0) {
                                UserCenter2.getInstance().setTenantId(poiInfo.tenantId);
                            }
                            // A rootType of 2 maps to CHAIN_STORE; any other value, such as 1 or
                            // 0, maps to SINGLE_STORE. Only the enum's code is stored.
                            UserCenter2.getInstance().setPoiType(
                                    (poiInfo.rootType == 2 ? PoiTypeEnum.CHAIN_STORE
                                            : PoiTypeEnum.SINGLE_STORE).getCode());
                            return Observable.just(user);
                        }
                    }
                })
                .onErrorResumeNext(new Function<Throwable, ObservableSource<UserTO>>() {
                    // Errors from the request and the AccountException from the check above both
                    // arrive here. Each is wrapped with GET_POI_INFO_ERROR and reported again.
                    @Override
                    public ObservableSource<UserTO> apply(Throwable throwable)
                            throws Exception {
                        LogHelper.monitor(getLogTag(), "获取门店信息失败", throwable);
                        AccountException ex = ErrorSolutionHandler
                                .wrap(throwable, ExceptionCodeEnum.GET_POI_INFO_ERROR);
                        AccountMonitorHelper.reportActionResult(AccountAction.GET_POI_INFO, ex);
                        return Observable.error(ex);
                    }
                });
    }
}
